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
}
