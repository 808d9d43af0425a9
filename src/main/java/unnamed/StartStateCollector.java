/*
 * Coroutine suspend lambda with one real argument that maps a SharingCommand to a Boolean by
 * comparing it with SharingCommand.START. create stores the command in L$0 on a fresh instance,
 * and invokeSuspend reads it back and returns at once, without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.SharingCommand;

public final class StartStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public StartStateCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance, so L$0 is never shared between invocations; 2 is the
        // arity passed to SuspendLambda.
        StartStateCollector subscriptionFlow = new StartStateCollector(2, continuation);
        subscriptionFlow.L$0 = obj;
        return subscriptionFlow;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to SharingCommand and the second to Continuation; other types
        // throw ClassCastException.
        return ((StartStateCollector) create((SharingCommand) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure result; invoke always passes Unit here.
        ResultKt.throwOnFailure(obj);
        // Yields true for every command except SharingCommand.START.
        return (SharingCommand) this.L$0 != SharingCommand.START;
    }
}
