/*
 * On each invoke, returns the observed drag offset as a fraction of the track width, scaled by
 * progressScale. An offset of 50 on a width of 200 with scale 1 gives 0.25.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DragOffsetFraction implements Function0 {
    public final ObservableValue dragOffset;
    public final float trackWidth;
    public final float progressScale;

    public DragOffsetFraction(ObservableValue dragOffset, float trackWidth, float progressScale) {
        this.dragOffset = dragOffset;
        this.trackWidth = trackWidth;
        this.progressScale = progressScale;
    }

    @Override
    public final Object invoke() {
        // A trackWidth of 0 gives infinity or NaN here, not an exception, because this is float
        // division.
        return Float.valueOf((((Number) this.dragOffset.getValue()).floatValue() / this.trackWidth) * this.progressScale);
    }
}
