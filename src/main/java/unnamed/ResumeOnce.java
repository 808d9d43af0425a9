/*
 * Forwards an exception to the wrapped ErrorCallback at most once. An atomic compare-and-set on
 * _invoked$volatile, from 0 to 1, lets just one resumeWithException call through, even when calls
 * race across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnce extends ResumeBase {
    private volatile int _invoked$volatile;
    public final ErrorCallback continuation;
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class, "_invoked$volatile");

    public ResumeOnce(ErrorCallback errorCallback) {
        this.continuation = errorCallback;
    }

    @Override
    public final void resumeWithException(Throwable th) {
        // only the first call is forwarded
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.continuation.onError(th);
        }
    }
}
