/*
 * Suspend action that stops a refresh source: it marks the source as cancelled and then cancels
 * its job. It never suspends, so a call completes at once.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResetSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshSource $state;

    public ResetSuspendAction(RefreshSource refreshSource, Continuation continuation) {
        super(2, continuation);
        this.$state = refreshSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSuspendAction(this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // A fresh instance is created for each call, and the coroutine scope argument is not kept.
        ResetSuspendAction suspendFunction = (ResetSuspendAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded, and the caller always receives Unit.
        suspendFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RefreshSource source = $state;
        // The flag is set before the job is cancelled, so it is already true when the cancellation
        // is requested. The cancel call passes no cause.
        source.cancelled = true;
        source.job.cancel(null);
        return Unit.INSTANCE;
    }
}
