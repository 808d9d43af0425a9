/*
 * Throws an IllegalStateException with the given message; fail never returns normally.
 */
package unnamed;

/** Failing checks. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
