package unnamed;

/**
 * How a navigation treats the back stack: entries above the last one of route popUpTo are removed
 * first (that one too when inclusive), and kept for a later restoreState when saveState; singleTop
 * replaces the top entry when it is the same destination instead of adding another.
 */
public final class NavOptions {
    public final String popUpTo;
    public final boolean inclusive;
    public final boolean singleTop;
    public final boolean saveState;
    public final boolean restoreState;

    public NavOptions(String popUpTo, boolean inclusive, boolean singleTop) {
        this(popUpTo, inclusive, singleTop, false, false);
    }

    public NavOptions(String popUpTo, boolean inclusive, boolean singleTop, boolean saveState, boolean restoreState) {
        this.popUpTo = popUpTo;
        this.inclusive = inclusive;
        this.singleTop = singleTop;
        this.saveState = saveState;
        this.restoreState = restoreState;
    }
}
