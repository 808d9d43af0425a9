package unnamed;

/** Static helpers over jobs and channels. */
public final class JobUtils {
    private JobUtils() {
    }

    /** Cancels the channel (closing it with a CancellationException); false if it was closed already. */
    public static boolean cancelChannel(ByteChannel channel) {
        return channel.cancel(null);
    }

    /** A horizontal divider (its line is drawn by a renderer: a node of the thickness). Defaults: bit 1 the modifier. */
    public static void Divider(Modifier modifier, float thickness, long color, ComposeComposer composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        NodeEmitter.node(composer, TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false), base, () -> kotlin.Unit.INSTANCE);
    }

    /** Items as a grid (laid out by a renderer: rows of their titles); a click opens the item. */
    public static void ItemGrid(java.util.List items, ActionHandler onItemClick, Modifier modifier, ComposeComposer composer, int changed) {
        ItemListSection.ItemList(items, modifier, onItemClick, composer, 0);
    }
}
