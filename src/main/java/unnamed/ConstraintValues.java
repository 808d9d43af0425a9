package unnamed;

/**
 * Layout constraints packed into a long: minimum and maximum width and height in pixels, 16 bits
 * each (min width in the top bits, then max width, min height, max height). The bit pattern
 * 0xFFFF, and any size of 65535 or more, is Infinity (Integer.MAX_VALUE).
 */
public final class ConstraintValues {
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintValues() {
    }

    private static long bits(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Constraint sizes must not be negative: " + value);
        }
        return value >= 0xFFFF ? 0xFFFFL : value;
    }

    private static int value(long constraints, int shift) {
        int bits = (int) ((constraints >>> shift) & 0xFFFFL);
        return bits == 0xFFFF ? INFINITY : bits;
    }

    /** Packs the four limits; a maximum below its minimum is an error. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") and maxHeight(" + maxHeight
                    + ") must be >= minWidth(" + minWidth + ") and minHeight(" + minHeight + ")");
        }
        return (bits(minWidth) << 48) | (bits(maxWidth) << 32) | (bits(minHeight) << 16) | bits(maxHeight);
    }

    public static int minWidth(long constraints) {
        return value(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return value(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return value(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return value(constraints, 0);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }

    /** The width, clamped into the constraints' width range. */
    public static int constrainWidth(int width, long constraints) {
        return Math.max(minWidth(constraints), Math.min(width, maxWidth(constraints)));
    }

    /** The height, clamped into the constraints' height range. */
    public static int constrainHeight(int height, long constraints) {
        return Math.max(minHeight(constraints), Math.min(height, maxHeight(constraints)));
    }

    /**
     * The constraints grown (or, for negative amounts, shrunk) by the given amounts, no limit going
     * below 0; Infinity stays Infinity.
     */
    public static long offsetConstraints(long constraints, int horizontal, int vertical) {
        int minWidth = Math.max(0, minWidth(constraints) + horizontal);
        int maxWidth = addMax(maxWidth(constraints), horizontal);
        int minHeight = Math.max(0, minHeight(constraints) + vertical);
        int maxHeight = addMax(maxHeight(constraints), vertical);
        return create(minWidth, Math.max(minWidth, maxWidth), minHeight, Math.max(minHeight, maxHeight));
    }

    /**
     * The largest finite size the other dimension can take beside one of the given size. Each
     * size has its own 16 bits here, so that is 0xFFFE (65534) whatever the size.
     */
    public static int maxAllowedForSize(int size) {
        return 0xFFFE;
    }

    private static int addMax(int max, int amount) {
        return max == INFINITY ? INFINITY : Math.max(0, max + amount);
    }
}
