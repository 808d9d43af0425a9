/*
 * Error for operations not implemented; the no-argument form supplies a fixed message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnimplementedError extends Error {
    public UnimplementedError() {
        this("An operation is not implemented.");
    }

    public UnimplementedError(String message) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

    /**
     * Skips the null check on message; the int is ignored.
     */
    public UnimplementedError(String message, int i) {
        super(message);
    }
}
