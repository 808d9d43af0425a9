package unnamed;

/**
 * Reads a size in dp packed by SizePacking: the width from the high 32 bits, the height from the
 * low 32 bits.
 */
public final class PackedSize {
    private PackedSize() {
    }

    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }
}
