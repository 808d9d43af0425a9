/*
 * Coroutine scope that forwards its context to a wrapped scope while carrying a SizedChannel
 * alongside it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingSource implements CoroutineScope {
    public final SizedChannel context;
    public final CoroutineScope delegate;

    public DelegatingSource(CoroutineScope coroutineScope, SizedChannel sizedChannel) {
        // Only the delegate is null-checked; the channel argument may be null.
        Intrinsics.checkNotNullParameter(coroutineScope, "delegate");
        this.context = sizedChannel;
        this.delegate = coroutineScope;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }
}
