/*
 * Runtime exception that wraps a failure raised inside a callback. It records an integer callback
 * type and reports the wrapped throwable as its cause.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackException extends RuntimeException {
    public final int callbackType;
    public final Throwable cause;

    public CallbackException(int i, Throwable thr) {
        super(thr);
        Intrinsics.checkNotNullParameter(i, "callbackName");
        this.callbackType = i;
        this.cause = thr;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
