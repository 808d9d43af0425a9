package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Failure helper of the layout code.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** Throws an IllegalStateException with the message. */
    public static void throwIllegalStateFirst(String message) {
        throw new IllegalStateException(message);
    }

    /** A builder holding prefix, value and suffix, for the caller to append to. */
    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void applyKeyHash(int remembered, Mv composer, int applied, Function2 setter) {
        StringTemplates.applyKeyHash(remembered, composer, applied, setter);
    }

    /**
     * Where a point lies against a region, from where it lies on each axis (each a direction kept
     * as ordinal + 1: 1 before, 2 on, 3 after): the first axis decides unless the point is on it.
     */
    public static int computeSplitMode(int x, int y) {
        return StringTemplates.ordinalOf(x) == 1 ? y : x;
    }
}
