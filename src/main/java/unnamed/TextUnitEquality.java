package unnamed;

/**
 * Compares text unit types (see TextUnitAccessors).
 */
public final class TextUnitEquality {
    private TextUnitEquality() {
    }

    public static boolean isSameType(long type, long other) {
        return type == other;
    }
}
