/*
 * Treats a long as two floats, with x in the high half and y in the low half. The static methods
 * read, build and compare such longs without creating objects, and an instance wraps one so it can
 * be compared and printed. Comparison is by bits, so 0.0 and -0.0 differ.
 */
package unnamed;

/**
 * A 2D offset in pixels packed into a long: x as float bits in the high 32 bits, y in the low
 * 32 bits. 0x7FC000007FC00000 (both NaN) is the unspecified offset.
 */
public final class PackedOffset {
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static float getX(long offset) {
        // The shift and int cast keep exactly the high 32 bits, which hold x's float bits.
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    public static boolean isUnspecified(long offset) {
        return offset == UNSPECIFIED;
    }

    public static boolean isEqual(long offset, long other) {
        // A bitwise comparison: equal NaN bit patterns match, while 0.0 and -0.0 do not.
        return offset == other;
    }

    public static String format(long offset) {
        if (isUnspecified(offset)) {
            return "Offset.Unspecified";
        }
        // Each coordinate is rounded to one decimal, so pack(1.25f, 3f) prints "Offset(1.3, 3.0)".
        return "Offset(" + round1(getX(offset)) + ", " + round1(getY(offset)) + ')';
    }

    private static String round1(float value) {
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return format(packed);
    }

    public static float x(long offset) {
        return getX(offset);
    }

    public static float y(long offset) {
        return getY(offset);
    }

    /** The offset from other to offset. */
    public static long minus(long offset, long other) {
        return pack(getX(offset) - getX(other), getY(offset) - getY(other));
    }

    /** The offset's length. */
    public static float distance(long offset) {
        // distance(pack(3f, 4f)) is 5.0.
        return (float) Math.hypot(getX(offset), getY(offset));
    }

    public static long pack(float x, float y) {
        // The mask stops y's sign bit from spreading into the high half; raw bits keep NaN
        // payloads as they are.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
