/*
 * Zero-argument functions that derive values from one slider drag state, with kind choosing the
 * value range, the range paired with the raw value, a current value snapped toward the gesture, a
 * progress fraction, or a target value. Each call reads the state afresh.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class SliderStateLambda extends Lambda implements Function0 {
    public final int kind;
    public final AnchoredDraggableState state;

    public SliderStateLambda(AnchoredDraggableState state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.state.valueRange();
            case 1: {
                AnchoredDraggableState state = this.state;
                return new Pair(state.valueRange(), state.rawValue.getValue());
            }
            case 2: {
                AnchoredDraggableState state = this.state;
                // A non-null pending value wins outright. Otherwise the stored value is used,
                // unless the gesture position is known and differs from that value's fraction;
                // then a snapped tick replaces it when one exists.
                Object value = state.pendingValue.getValue();
                if (value == null) {
                    float currentPosition = state.gestureState.currentPosition();
                    ParcelableSnapshotMutableState valueState = state.valueState;
                    if (!Float.isNaN(currentPosition)) {
                        value = valueState.getValue();
                        ValueRange valueRange = state.valueRange();
                        float position = valueRange.toFraction(value);
                        if (position != currentPosition && !Float.isNaN(position)) {
                            // Snap towards the side the current position lies on.
                            Object snapped = position < currentPosition ? valueRange.snapValueToTick(currentPosition, true) : valueRange.snapValueToTick(currentPosition, false);
                            if (snapped != null) {
                                value = snapped;
                            }
                        }
                    } else {
                        value = valueState.getValue();
                    }
                }
                return value;
            }
            case 3: {
                float f;
                AnchoredDraggableState state = this.state;
                // Computes the progress of getFraction() between the stored value and the end
                // value, both taken as range fractions. For example, start 0.2, end 0.6 and
                // current 0.4 give (0.4 - 0.2) / 0.4 = 0.5. A span of NaN or at most 1e-6 returns
                // 1; results under 1e-6, negatives included, become 0, and those above 0.999999
                // become 1.
                float fraction = state.valueRange().toFraction(state.valueState.getValue());
                float span = state.valueRange().toFraction(state.endState.getValue()) - fraction;
                float abs = Math.abs(span);
                if (Float.isNaN(abs) || abs <= 1.0E-6f) {
                    f = 1.0f;
                } else {
                    f = (state.getFraction() - fraction) / span;
                    if (f < 1.0E-6f) {
                        f = 0.0f;
                    } else if (f > 0.999999f) {
                        f = 1.0f;
                    }
                }
                return Float.valueOf(f);
            }
            default: {
                AnchoredDraggableState state = this.state;
                Object value = state.pendingValue.getValue();
                if (value == null) {
                    float currentPosition = state.gestureState.currentPosition();
                    ParcelableSnapshotMutableState valueState = state.valueState;
                    // Without a pending value, a NaN gesture position returns the stored value; a
                    // known position goes to targetValueFor with 0 and the stored value.
                    value = Float.isNaN(currentPosition) ? valueState.getValue() : state.targetValueFor(currentPosition, 0.0f, valueState.getValue());
                }
                return value;
            }
        }
    }
}
