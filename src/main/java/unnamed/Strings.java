package unnamed;

/**
 * String building helpers.
 */
public final class Strings {
    private Strings() {
    }

    /** Appends value to prefix: withInt(3, "index ") gives "index 3". */
    public static String withInt(int value, String prefix) {
        return prefix + value;
    }
}
