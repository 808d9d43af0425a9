package unnamed;

/**
 * Failure helper of the text code.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** Throws an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
