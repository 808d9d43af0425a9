/*
 * A two-argument suspend lambda that, on each invoke with a RetryScope and a continuation, builds
 * a fresh copy bound to that scope and runs its body at once. create carries delayMillis over to
 * the copy and stores the scope argument. invokeSuspend then reads that scope's retry policy and
 * writes delayMillis into it through RetryPolicy.update.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelayedEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create to invoke's first argument; invokeSuspend casts it to RetryScope, so any
     * other type throws ClassCastException.
     */
    public Object scope;
    public final long delayMillis;

    public DelayedEmitter(long delayMillis, Continuation completion) {
        super(2, completion);
        this.delayMillis = delayMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DelayedEmitter instance = new DelayedEmitter(this.delayMillis, completion);
        instance.scope = value;
        return instance;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invokeSuspend never suspends, so invoke runs the body at once and returns Unit.
        DelayedEmitter created = (DelayedEmitter) create((RetryScope) p1, (Continuation) p2);
        Unit unitv = Unit.INSTANCE;
        created.invokeSuspend(unitv);
        return unitv;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the scope is touched.
        ResultKt.throwOnFailure(obj);
        RetryPolicy retryPolicy = ((RetryScope) this.scope).policy;
        // Keeps the current attempt count and passes delayMillis on to the policy.
        RetryPolicy.update(retryPolicy, retryPolicy.attempt, this.delayMillis, 1);
        return Unit.INSTANCE;
    }
}
