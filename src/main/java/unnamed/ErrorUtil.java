package unnamed;

/**
 * Shared steps of generated hashCode() and toString() bodies.
 */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    /** Adds value to the running hash, then multiplies by the factor: (hash + value) * factor. */
    public static int combineHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** The same step as combineHash: (hash + value) * factor. */
    public static int hashStep(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static String appendTagEnd(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Adds the value's hash (0 for null) to the running hash, then multiplies by the factor. */
    public static int combine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * A callback the code cannot call on this path: registered open callbacks are not of the kind
     * the caller expects, so this throws ClassCastException naming the callback's class.
     */
    public static void fail(Object callback) {
        throw new ClassCastException(callback.getClass().getName());
    }
}
