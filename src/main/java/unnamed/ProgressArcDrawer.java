/*
 * Draws a circular progress indicator into a DrawScope. The provider's fraction times 360 gives
 * the progress sweep f. A track arc in trackColor covers the rest of the circle, minus a gap on
 * each side, and the progress arc is drawn over it from 270 degrees.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProgressArcDrawer extends Lambda implements Function1 {
    public final Function0 angleProvider;
    public final int segments;
    public final float gapAngle;
    public final float strokeWidth;
    public final long color;
    public final StrokeStyle brush;
    public final long trackColor;

    public ProgressArcDrawer(Function0 angleProvider, int segments, float gapAngle, float strokeWidth, long color, StrokeStyle brush, long trackColor) {
        super(1);
        this.angleProvider = angleProvider;
        this.segments = segments;
        this.gapAngle = gapAngle;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.brush = brush;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(final Object obj) {
        DrawScope scope = (DrawScope)obj;
        final float f = ((Number) this.angleProvider.invoke()).floatValue() * 360f;
        // When segments is not 0 and the area is no wider than it is tall, the gap widens by
        // strokeWidth.
        boolean sameSegments = ThreadLocalPool.isEqual(this.segments, 0);
        float gap = this.gapAngle;
        // Converts the gap length into degrees of the circle's circumference
        float f2 = (!sameSegments && !(FloatSize.width(scope.getSize()) > FloatSize.height(scope.getSize())) ? gap + this.strokeWidth : gap)
                / (float) (scope.pxToDp(FloatSize.height(scope.getSize())) * 3.141592653589793) * 360.0f;
        // For f = 90 and f2 = 10, the track starts at 370 and sweeps 250, leaving 10 degrees on
        // each side of the 270 to 360 progress arc. At f = 0 the track is the full 360-degree
        // circle starting at 270.
        float start = Math.min(f, f2) + (270.0f + f);
        float sweep = 360.0f - f - Math.min(f, f2) * 2;
        long j = this.trackColor;
        StrokeStyle style = this.brush;
        ArcRenderer.drawArc(scope, start, sweep, j, style);
        // The progress arc itself starts at 270 and sweeps f degrees in the indicator color.
        ArcRenderer.drawArc(scope, 270.0f, f, this.color, style);
        return Unit.INSTANCE;
    }
}
