package unnamed;

/** The item screens' composables. */
public final class ItemScreens {
    /** The item detail screen the item/{itemId} route shows. */
    public static final ComposableContent3 itemContent = ScreenContent.DEFAULT_CONTENT;

    private ItemScreens() {
    }
}
