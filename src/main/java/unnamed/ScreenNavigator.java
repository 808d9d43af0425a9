package unnamed;

/** The navigator of whole-screen destinations: the host shows the top one. */
public final class ScreenNavigator extends ComposableNavigator {
    public ScreenNavigator() {
        super(false);
    }
}
