package unnamed;

import kotlin.ResultKt;

/**
 * A coroutine result's failure checks for the Kotlin files, which cannot call kotlin.ResultKt's
 * (internal to Kotlin callers); Java callers use kotlin.ResultKt directly.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception of a failed result; a successful result passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The result value of a failure with exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
