package unnamed;

/** The app's Navigator (LocalNavigator): the navigation host carries out its events. */
public final class NavigatorLocals {
    public static final StaticCompositionLocal local = new StaticCompositionLocal(() -> {
        throw new IllegalStateException("No LocalNavigator given");
    });

    private NavigatorLocals() {
    }
}
