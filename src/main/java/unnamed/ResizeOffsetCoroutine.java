/*
 * Coroutine body that logs a resize event with a float offset. invoke builds a fresh copy holding
 * the float and runs its body once. The body sends source.eventName plus "_resize" to
 * source.tracker, with the offset as a string.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

public final class ResizeOffsetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public float offset;
    public final ResizeEventSource source;

    public ResizeOffsetCoroutine(ResizeEventSource source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ResizeOffsetCoroutine coroutine = new ResizeOffsetCoroutine(this.source, continuation);
        // The argument must be a Number; its float value is what invokeSuspend later reports.
        coroutine.offset = ((Number) value).floatValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        float floatValue = ((Number) value).floatValue();
        ResizeOffsetCoroutine coroutine = (ResizeOffsetCoroutine) this.create(Float.valueOf(floatValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspending calls, so its return value is dropped and Unit is returned
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(result);
        float offsetValue = this.offset;
        // For example, eventName "panel" and offset 12.5 log "panel_resize" with the map
        // {offset=12.5}.
        this.source.tracker.trackEvent(this.source.eventName + "_resize", MapsKt.mapOf(new Pair("offset", String.valueOf(offsetValue))));
        return Unit.INSTANCE;
    }
}
