package unnamed;

/**
 * Shared tails of generated toString() bodies: append the last value and the closing text.
 */
public final class StringTemplates {
    private StringTemplates() {
    }

    public static String finish(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishBuilder(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** A template with two int values: prefix, first, middle, second ("index: 3, size: 2"). */
    public static String format(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }

    /**
     * The ordinal of an enum state kept as ordinal + 1 (0 stands for null, which has no ordinal).
     */
    public static int ordinalOf(int state) {
        if (state == 0) {
            throw new NullPointerException();
        }
        return state - 1;
    }
}
