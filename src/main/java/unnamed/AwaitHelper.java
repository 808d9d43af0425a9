package unnamed;

/**
 * Equality of stroke join codes.
 */
public final class AwaitHelper {
    private AwaitHelper() {
    }

    public static boolean joinMatches(int join, int other) {
        return join == other;
    }
}
