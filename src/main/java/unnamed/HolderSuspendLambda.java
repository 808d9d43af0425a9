/*
 * Two-argument suspend lambda that increments the shared IntHolder's value once per run and
 * finishes with Unit without ever suspending. invoke builds a fresh instance through create,
 * sharing the same holder, and runs its body at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HolderSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntHolder holder;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the holder is touched.
        ResultKt.throwOnFailure(result);
        this.holder.value++;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HolderSuspendLambda(this.holder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException
        // before anything runs.
        HolderSuspendLambda lambda = (HolderSuspendLambda) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public HolderSuspendLambda(IntHolder holder, Continuation se) {
        super(2, se);
        this.holder = holder;
    }
}
