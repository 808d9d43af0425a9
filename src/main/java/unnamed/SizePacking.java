package unnamed;

/**
 * Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
 */
public final class SizePacking {
    private SizePacking() {
    }

    public static long packSize(float width, float height) {
        return (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 0xFFFFFFFFL);
    }
}
