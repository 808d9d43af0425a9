package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The state of a draggable that settles at anchors (a sheet, a swipe-to-dismiss item): the value
 * it rests at, its offset, and what it settles at if let go now (rawValue), the nearest value
 * (endState) and the progress between them, derived by SliderStateLambda. A drag moves the offset
 * through the drag scope (state).
 */
public final class AnchoredDraggableState {
    public final ParcelableSnapshotMutableState valueState;
    /** Whether the state may move to a value (a sheet's confirmValueChange): every value by default. */
    public Function1 confirmChange = value -> true;
    /** The value a running animation heads for, or null. */
    public final ParcelableSnapshotMutableState pendingValue;
    public final ParcelableSnapshotMutableState anchors;
    public final ParcelableSnapshotMutableFloatState offset;
    public final ParcelableSnapshotMutableFloatState velocity;
    /** The distance, given the distance between two anchors, past which a drag settles at the next one. */
    public final Function1 positionalThreshold;
    /** The speed at or above which a drag settles at the next anchor in its direction. */
    public final Function0 velocityThreshold;
    public final DerivedState rawValue;
    public final DerivedState endState;
    public final DerivedState progress;
    public final Drag state = new Drag();
    public final Drag gestureState = state;

    public AnchoredDraggableState(Object initialValue, ValueRange anchors, Function1 positionalThreshold, Function0 velocityThreshold) {
        this.valueState = ThreadLocalPool.mutableStateOf(initialValue, SharedObjects.structuralPolicy);
        this.pendingValue = ThreadLocalPool.mutableStateOf(null, SharedObjects.structuralPolicy);
        this.anchors = ThreadLocalPool.mutableStateOf(anchors, SharedObjects.structuralPolicy);
        this.offset = new ParcelableSnapshotMutableFloatState(anchors.toFraction(initialValue));
        this.velocity = new ParcelableSnapshotMutableFloatState(0f);
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.rawValue = ThreadLocalPool.derivedStateOf(new SliderStateLambda(this, 4));
        this.endState = ThreadLocalPool.derivedStateOf(new SliderStateLambda(this, 2));
        this.progress = ThreadLocalPool.derivedStateOf(new SliderStateLambda(this, 3));
    }

    public ValueRange valueRange() {
        return (ValueRange) anchors.getValue();
    }

    /** The anchors (ExpandStateUpdater's name for valueRange). */
    public ValueRange anchors() {
        return valueRange();
    }

    /** The offset; it must have been set. */
    public float getFraction() {
        float value = offset.getFloatValue();
        if (Float.isNaN(value)) {
            throw new IllegalStateException("The offset was read before being initialized.");
        }
        return value;
    }

    /**
     * The value a drag let go at offset with velocity settles at, from currentValue: the next
     * anchor in the drag's direction when the velocity reaches the threshold or the drag passed
     * the positional threshold towards it, else currentValue.
     */
    public Object targetValueFor(float offset, float velocity, Object currentValue) {
        ValueRange range = valueRange();
        float current = range.toFraction(currentValue);
        float velocityLimit = ((Number) velocityThreshold.invoke()).floatValue();
        if (current == offset || Float.isNaN(current)) {
            return currentValue;
        }
        boolean upward = current < offset;
        Object next = range.snapValueToTick(offset, upward);
        if (upward ? velocity >= velocityLimit : velocity <= -velocityLimit) {
            return next;
        }
        float distance = Math.abs(range.toFraction(next) - current);
        float threshold = Math.abs(((Number) positionalThreshold.invoke(distance)).floatValue());
        if (upward) {
            return offset < current + threshold ? currentValue : next;
        }
        return offset > current - threshold ? currentValue : next;
    }

    /** The offset moved by delta (from 0 when unset), kept between the lowest and highest anchor if there are any. */
    public float newOffsetForDelta(float delta) {
        float min = Float.POSITIVE_INFINITY, max = Float.NEGATIVE_INFINITY;
        for (float position : valueRange().getPositions().values()) {
            min = Math.min(min, position);
            max = Math.max(max, position);
        }
        float current = offset.getFloatValue();
        float moved = (Float.isNaN(current) ? 0f : current) + delta;
        return min > max ? moved : Math.max(min, Math.min(max, moved));
    }

    /** The scope a drag runs in: it reads and moves the offset. */
    public final class Drag {
        public AnchoredDraggableState owner() {
            return AnchoredDraggableState.this;
        }

        public float currentPosition() {
            return offset.getFloatValue();
        }

        public void dragTo(float newOffset, float lastVelocity) {
            offset.setFloatValue(newOffset);
            velocity.setFloatValue(lastVelocity);
        }
    }
}
