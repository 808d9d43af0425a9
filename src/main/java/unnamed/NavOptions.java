package unnamed;

/**
 * How a navigation treats the back stack: entries above the last one of route popUpTo are removed
 * first (that one too when inclusive); singleTop replaces the top entry when it is the same
 * destination instead of adding another.
 */
public final class NavOptions {
    public final String popUpTo;
    public final boolean inclusive;
    public final boolean singleTop;

    public NavOptions(String popUpTo, boolean inclusive, boolean singleTop) {
        this.popUpTo = popUpTo;
        this.inclusive = inclusive;
        this.singleTop = singleTop;
    }
}
