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

    public static String appendAndClose(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** The prefix followed by the value ("Cannot deserialize " + value). */
    public static String describe(Object value, String prefix) {
        return prefix + value;
    }

    public static int hashWith(int hash, int factor, Object value) {
        return combine(hash, factor, value);
    }

    public static int mix(int hash, int factor, Object value) {
        return combine(hash, factor, value);
    }

    /** Ends the previous replace group, starts the next with key and reads its remembered value. */
    public static Object rememberLambda(Mv composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
