package unnamed;

/** The app's Navigator (LocalNavigator), under the name UiHelpers.kt reads: BottomNavKt's local. */
public final class NavigatorLocals {
    public static final StaticCompositionLocal local = BottomNavKt.graphFactory;

    private NavigatorLocals() {
    }
}
