package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

/**
 * A float value that animates toward a target (the Animatable). The value, the target and whether an
 * animation runs are snapshot state, so a composition that reads them recomposes as they change. One
 * animation runs at a time: a newer animateTo or a snapTo interrupts the running one, which then ends
 * with a CancellationException. Frames come from a plain coroutine delay loop of FRAME_MILLIS; each
 * frame advances the play time by one frame.
 *
 * The suspending animateTo is written out as its state machine; AnimateContinuation is its frame.
 * The state of the running animation lives here, so the frame holds only its label and result.
 */
public final class AnimatableValue {
    public static final long FRAME_MILLIS = 16L;
    static final long FRAME_NANOS = FRAME_MILLIS * 1000000L;

    /** The value, its velocity and the running flag of the animation. */
    public final AnimationState state;
    public final ParcelableSnapshotMutableState targetState;
    public final ParcelableSnapshotMutableState runningState;
    /** The distance to the target below which a spring counts as settled. */
    public final float visibilityThreshold;
    /** The spring used when animateTo is given no spec. */
    public final FloatSpringSpec defaultSpringSpec;

    /** The frame of the animation that runs now; null when none runs. */
    AnimateContinuation runningFrame;
    TimedFloatSpec runningSpec;
    float startValue;
    float runTarget;
    float startVelocity;
    long playTimeNanos;
    long durationNanos;
    /** Called with this after every frame of the running animation; null for none. */
    Function1 runBlock;
    /** The block the next animateTo takes up (set just before it is called). */
    Function1 nextBlock;

    public AnimatableValue(float initialValue, float visibilityThreshold) {
        this.state = new AnimationState(Converters.floatConverter, initialValue, null, 4);
        this.targetState = ThreadLocalPool.mutableStateOf(initialValue, SharedObjects.structuralPolicy);
        this.runningState = ThreadLocalPool.mutableStateOf(Boolean.FALSE, SharedObjects.structuralPolicy);
        this.visibilityThreshold = visibilityThreshold;
        this.defaultSpringSpec = new FloatSpringSpec(1.0f, 1500.0f, visibilityThreshold);
    }

    public AnimatableValue(float initialValue) {
        this(initialValue, 0.01f);
    }

    public final float getValue() {
        return ((Number) state.getValue()).floatValue();
    }

    public final float getTargetValue() {
        return ((Number) targetState.getValue()).floatValue();
    }

    public final float getVelocity() {
        return ((AnimationVector1D) state.velocity).value;
    }

    public final boolean isRunning() {
        return (Boolean) runningState.getValue();
    }

    /** Sets the value at once: a running animation is interrupted and the velocity is zero. */
    public final void snapTo(float targetValue) {
        runningFrame = null;
        setCurrent(targetValue, 0.0f);
        targetState.setValue(targetValue);
        endRun();
    }

    /**
     * Animates from the current value to targetValue with the spec (the default spring when null),
     * starting at initialVelocity; returns when the value has reached the target. A resumed frame
     * is passed back with its other arguments null or zero: they are read from this object.
     */
    public final Object animateTo(Object targetValue, float initialVelocity, AnimationSpec animationSpec, Continuation completion) {
        AnimateContinuation frame;
        if (completion instanceof AnimateContinuation && (((AnimateContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (AnimateContinuation) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new AnimateContinuation(this, (ContinuationImpl) completion);
        }
        Object result = frame.result;
        switch (frame.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                begin(frame, ((Number) targetValue).floatValue(), initialVelocity, animationSpec);
                break;
            case 1:
                nextFrame(frame, result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (!step()) {
            frame.flags = 1;
            Object waited = DelayKt.delay(FRAME_MILLIS, frame);
            if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
            nextFrame(frame, waited);
        }
        runningFrame = null;
        endRun();
        return Unit.INSTANCE;
    }

    private void begin(AnimateContinuation frame, float target, float initialVelocity, AnimationSpec animationSpec) {
        runningFrame = frame;
        runBlock = nextBlock;
        nextBlock = null;
        runningSpec = timedSpec(animationSpec == null ? defaultSpringSpec : animationSpec);
        startValue = getValue();
        runTarget = target;
        startVelocity = initialVelocity;
        playTimeNanos = 0L;
        durationNanos = runningSpec.getDurationNanos(startValue, target, initialVelocity);
        targetState.setValue(target);
        state.isRunning = true;
        runningState.setValue(Boolean.TRUE);
    }

    /** After a frame's wait: fails when cancelled or interrupted, else advances the play time. */
    private void nextFrame(AnimateContinuation frame, Object result) {
        try {
            ResultKt.throwOnFailure(result);
        } catch (Throwable cancelled) {
            if (runningFrame == frame) {
                runningFrame = null;
                endRun();
            }
            throw cancelled;
        }
        if (runningFrame != frame) {
            throw new CancellationException("The animation was interrupted by another one");
        }
        playTimeNanos += FRAME_NANOS;
    }

    /** Sets the value and velocity at the play time; true once the animation has finished. */
    private boolean step() {
        TimedFloatSpec spec = runningSpec;
        float value = spec.getValue(playTimeNanos, startValue, runTarget, startVelocity);
        float velocity = spec.getVelocity(playTimeNanos, startValue, runTarget, startVelocity);
        setCurrent(value, velocity);
        state.lastFrameTimeNanos = playTimeNanos;
        boolean finished = playTimeNanos >= durationNanos;
        if (finished) {
            setCurrent(runTarget, 0.0f);
        }
        if (runBlock != null) {
            runBlock.invoke(this);
        }
        return finished;
    }

    private void setCurrent(float value, float velocity) {
        state.valueState.setValue(value);
        ((AnimationVector1D) state.velocity).value = velocity;
    }

    private void endRun() {
        state.isRunning = false;
        state.finishedTimeNanos = playTimeNanos;
        runningState.setValue(Boolean.FALSE);
    }

    /** The spec as a function of play time: a tween (TweenSpec) eases over its duration with no delay. */
    static TimedFloatSpec timedSpec(AnimationSpec spec) {
        if (spec instanceof TimedFloatSpec) {
            return (TimedFloatSpec) spec;
        }
        if (spec instanceof TweenSpec) {
            TweenSpec tween = (TweenSpec) spec;
            return new DelayedEasingSpec(tween.durationMillis, 0, tween.easing);
        }
        throw new IllegalArgumentException("Unsupported animation spec: " + spec);
    }

    @Override
    public String toString() {
        return "AnimatableValue(value=" + getValue() + ", target=" + getTargetValue() + ", running=" + isRunning() + ')';
    }
}
