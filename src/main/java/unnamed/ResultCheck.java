package unnamed;

import kotlin.Result;

/**
 * Reads a coroutine result value for the Kotlin files.
 */
public final class ResultCheck {
    private ResultCheck() {
    }

    /** The exception of a failed result, or null for a successful one. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
