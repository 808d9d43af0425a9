/*
 * Runs as a two-argument suspend lambda that sends one log line, tagged "Rebugger", through the
 * stored logger function. The line names str2 in backticks. create copies the lambda for a new
 * continuation. invoke builds a fresh copy, runs invokeSuspend on it at once with Unit, and
 * returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RebuggerLogEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 logger2;
    public final String str2;

    public RebuggerLogEffect(Function2 suspendFunction2, String str, Continuation continuation2) {
        super(2, continuation2);
        logger2 = suspendFunction2;
        str2 = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        final RebuggerLogEffect effect = new RebuggerLogEffect(logger2, str2, continuation2);
        return effect;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        // Each invocation works on a new instance, so the stored fields are never changed by
        // running.
        RebuggerLogEffect effect = (RebuggerLogEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final String str;
        // If the result the coroutine resumed with is a failure, it is rethrown here before
        // anything is logged.
        ResultKt.throwOnFailure(obj);
        // The message is a fixed prefix ending in a backtick, then str2, then a closing backtick.
        // For example, str2 "Foo" ends the message with `Foo`.
        str = ErrorUtil.appendAndClose(new StringBuilder("\uD83D\uDC1E Rebugger activated on `"), str2, '`');
        logger2.invoke("Rebugger", str);
        return Unit.INSTANCE;
    }
}
