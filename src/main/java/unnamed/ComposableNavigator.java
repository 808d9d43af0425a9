package unnamed;

/**
 * A kind of destination the navigation host shows: a screen in place of the one below it, or a
 * floating one (a dialog) over it.
 */
public class ComposableNavigator {
    public final boolean floating;

    public ComposableNavigator(boolean floating) {
        this.floating = floating;
    }
}
