/*
 * A suspend lambda that, once launched, waits timeoutMillis and then writes false to a shared
 * MutableState, hiding whatever reads it. create copies the two captured values into a fresh
 * instance for each launch, so label starts at 0 every time, and invoke runs that copy's
 * invokeSuspend.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Hides after a timeout: waits the given milliseconds, then sets the visible state to false (VisibilityEffect launches it). */
public final class VisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long timeoutMillis;
    public final MutableState visibleState;
    /**
     * Resume point: 0 before the delay, 1 once the delay has been started.
     */
    public int label;

    public VisibilityCoroutine(long timeoutMillis, MutableState visibleState, Continuation continuation) {
        super(2, continuation);
        this.timeoutMillis = timeoutMillis;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VisibilityCoroutine(this.timeoutMillis, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VisibilityCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the delay was cancelled, the resumed result holds that failure and it is rethrown
        // here, so the state is left unchanged.
        ResultKt.throwOnFailure(result);
        // Setting label to 1 before delaying means that when the continuation resumes this method
        // the delay is skipped and it goes straight to the write; a delay that completes without
        // suspending, such as one of zero or fewer milliseconds, falls through at once.
        if (this.label == 0) {
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(this.timeoutMillis, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
