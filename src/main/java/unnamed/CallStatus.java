/*
 * Holds a remote call's outcome in final fields, so a status never changes once built. The with-
 * methods return altered copies, which leaves the shared FAILURE and UNAVAILABLE constants as they
 * are.
 */
package unnamed;

/** The outcome of a remote call: its code, with an optional description and cause. */
public final class CallStatus {
    /**
     * These shared constants carry no description or cause; callers add details through
     * withDescription or withCause, which copy rather than change them.
     */
    public static final CallStatus FAILURE = new CallStatus(StatusCode.INTERNAL, null, null);
    public static final CallStatus UNAVAILABLE = new CallStatus(StatusCode.UNAVAILABLE, null, null);

    public final StatusCode code;
    public final String description;
    public final Throwable cause;

    public CallStatus(StatusCode code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public CallStatus withDescription(String description) {
        return new CallStatus(code, description, cause);
    }

    public CallStatus withCause(Throwable cause) {
        return new CallStatus(code, description, cause);
    }

    /**
     * Compares the code by identity, so only a status holding the OK constant counts as success.
     */
    public boolean isOk() {
        return code == StatusCode.OK;
    }

    @Override
    public String toString() {
        // With a null description only the code's string form is returned; otherwise a colon, a
        // space and the description follow it.
        return code + (description == null ? "" : ": " + description);
    }
}
