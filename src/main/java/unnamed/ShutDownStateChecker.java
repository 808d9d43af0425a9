/*
 * Suspend predicate over a WorkerState that answers whether the state is ShutDown, written as a
 * coroutine lambda that never suspends. invoke uses create to build a fresh instance bound to the
 * state, then runs it at once, so a single instance can serve many checks.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ShutDownStateChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the WorkerState argument between create and invokeSuspend.
     */
    public Object L$0;

    public ShutDownStateChecker(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Arity 2 covers the state and the continuation.
        ShutDownStateChecker shutDownStateChecker = new ShutDownStateChecker(2, continuation2);
        shutDownStateChecker.L$0 = obj;
        return shutDownStateChecker;
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((ShutDownStateChecker) create((WorkerState) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // Compares by identity with the ShutDown constant, so any other state, including null,
        // gives false.
        return ((WorkerState) this.L$0) == WorkerState.ShutDown;
    }
}
