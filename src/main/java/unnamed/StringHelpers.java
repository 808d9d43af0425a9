package unnamed;

/**
 * Shared steps of the generated toString() bodies of the OpenAI models.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** prefix + value + suffix: concat("RunStepId(id=", "step_1", ")") gives "RunStepId(id=step_1)". */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends an int value, a label, a text and the next label: the middle of a generated toString(). */
    public static StringBuilder appendFields(StringBuilder sb, int value, String label, String text, String nextLabel) {
        sb.append(value);
        sb.append(label);
        sb.append(text);
        sb.append(nextLabel);
        return sb;
    }

    /** A builder holding the five texts in order: the start of a generated toString(). */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** The text without the suffix when it ends with it. */
    public static String stripSuffix(String text, String suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }
}
