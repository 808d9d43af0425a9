/*
 * Suspend lambda that reports whether the check has anything to act on. It gives true when the
 * received value is non-null or the channel has closed. It has no suspension point, so a call
 * always completes in one step and never returns COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PendingCheckSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ByteChannel writeField;

    public PendingCheckSuspend(ByteChannel byteChannel, Continuation continuation) {
        super(2, continuation);
        this.writeField = byteChannel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a fresh instance bound to the same channel, so the captured value is not
        // shared between calls.
        PendingCheckSuspend suspendFunction = new PendingCheckSuspend(this.writeField, continuation);
        suspendFunction.value = value;
        return suspendFunction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The result of invokeSuspend is returned as is, so the caller receives the Boolean.
        return ((PendingCheckSuspend) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object bufferIdentifier) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the failure is rethrown here before the
        // check runs.
        ResultKt.throwOnFailure(bufferIdentifier);
        // Any non-null value counts, whatever it is. The channel is checked only when the value is
        // null.
        return this.value != null || ((SizedChannel) writeField).isClosed();
    }
}
