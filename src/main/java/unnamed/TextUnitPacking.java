package unnamed;

/**
 * Packs a float value and a unit type into a text unit (see TextUnitAccessors).
 */
public final class TextUnitPacking {
    private TextUnitPacking() {
    }

    public static long packFloatBits(float value, long type) {
        return type | (((long) Float.floatToRawIntBits(value)) & 0xFFFFFFFFL);
    }
}
