package unnamed;

/**
 * Reads a packed text unit: the unit type in bits 32 to 39 (0x100000000 is Sp, 0x200000000 Em,
 * 0 unspecified) and the float value in the low 32 bits.
 */
public final class TextUnitAccessors {
    private TextUnitAccessors() {
    }

    public static long getType(long value) {
        return value & 0xFF00000000L;
    }

    public static float getValue(long value) {
        return Float.intBitsToFloat((int) (value & 0xFFFFFFFFL));
    }
}
