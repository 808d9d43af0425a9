/*
 * Error callback that passes each Throwable to a supplied function. Its string form shows the
 * function's class name and this handler's hex address.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

import kotlin.jvm.functions.Function1;

public final class UserSuppliedCompletionHandler implements ErrorCallback {
    public final Function1 compose;

    public UserSuppliedCompletionHandler(Function1 callback1) {
        this.compose = callback1;
    }

    @Override // unnamed.ErrorCallback
    public final void onError(Throwable th) {
        // The function's return value is ignored, and any exception it throws propagates to the
        // caller of onError.
        this.compose.invoke(th);
    }

    public final String toString() {
        // The address is that of this handler, not of the wrapped function.
        return "InternalCompletionHandler.UserSupplied[" + this.compose.getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this) + "]";
    }
}
