package unnamed;

import kotlin.jvm.functions.Function2;

public final class ResizeOffsetCoroutine extends ze1 implements Function2 {
    public float offset;
    public final ResizeEventSource source;

    public ResizeOffsetCoroutine(ResizeEventSource source, Ny continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Ny create(Object value, Ny continuation) {
        // Each call gets a new instance, so offset is never shared between invocations.
        ResizeOffsetCoroutine coroutine = new ResizeOffsetCoroutine(this.source, continuation);
        coroutine.offset = ((Number) value).floatValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        float floatValue = ((Number) value).floatValue();
        ResizeOffsetCoroutine coroutine = (ResizeOffsetCoroutine) this.create(Float.valueOf(floatValue), (Ny) continuation);
        tq1 unit = tq1.a;
        // Runs the body at once and returns unit without checking for suspension.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = cA.COROUTINE_SUSPENDED;
        pA0.t(result);
        float offsetValue = this.offset;
        // Example: eventName "panel" and offset 12.5 log "panel_resize" with offset "12.5".
        this.source.tracker.trackEvent(this.source.eventName + "_resize", Nq0.R(new SI0("offset", String.valueOf(offsetValue))));
        return tq1.a;
    }
}
