package unnamed;

/**
 * A colour as an object: the packed colour long (see ColorOps). DEFAULT is transparent,
 * DEFAULT_FILL black (the fill of icon paths), UNSPECIFIED the unset colour.
 */
public final class Color {
    public static final long DEFAULT = 0L;
    public static final long DEFAULT_FILL = 0xFF000000L << 32;
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static boolean valuesEqual(long color, long other) {
        return color == other;
    }

    /** The colour with its alpha replaced. */
    public static long copyAlpha(float alpha, long color) {
        return ColorOps.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return ColorOps.colorToString(value);
    }
}
