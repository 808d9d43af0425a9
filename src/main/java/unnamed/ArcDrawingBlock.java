/*
 * Draw lambda for an animated arc. It paints a full 360-degree track, then a moving arc whose
 * start and length come from four animation states read fresh on every call. The start angle adds
 * a wrapped rotation, an end offset and a start offset, shifted by -90 degrees. The sweep is the
 * gap between the sweep and start states. When the stroke cap does not match 0, the start is
 * nudged by a cap-size angle.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ArcDrawingBlock extends Lambda implements Function1
{
    public final StrokeStyle $swipeWidth;
    public final long $sweepPhase;
    public final long $swipeDuration;
    public final AnimationState $rotation$delegate;
    public final AnimationState $swipeSweep$delegate;
    public final AnimationState $swipeStart$delegate;
    public final AnimationState $swipeEnd$delegate;
    public final float $arcRadius;
    
    @Override
    public final Object invoke(final Object o) {
        final DrawScope drawScope = (DrawScope)o;
        final StrokeStyle $swipeWidth = this.$swipeWidth;
        // The full track ring is drawn first, so the moving arc paints over it.
        ArcRenderer.drawArc(drawScope, 0.0f, 360.0f, this.$sweepPhase, $swipeWidth);
        // The rotation value is scaled by 216 degrees and wrapped with %. For example, a value of
        // 2 gives 432 % 360 = 72.
        final float n = ((Number)this.$rotation$delegate.valueState.getValue()).floatValue() * 216.0f % 360.0f;
        final float sweepValue = ((Number)this.$swipeSweep$delegate.valueState.getValue()).floatValue();
        final AnimationState $swipeStart$delegate = this.$swipeStart$delegate;
        // The absolute value keeps the sweep non-negative whichever state is larger.
        final float sweep = Math.abs(sweepValue - ((Number)$swipeStart$delegate.valueState.getValue()).floatValue());
        final float rotated = ((Number)this.$swipeEnd$delegate.valueState.getValue()).floatValue() + (n + -90.0f);
        // The start angle is end + (rotation - 90) + start. For example, end 10, rotation 72 and
        // start 5 give 10 + (72 - 90) + 5 = -3.
        final float start = ((Number)$swipeStart$delegate.valueState.getValue()).floatValue() + rotated;
        final float capOffset;
        // Cap 0 gets no offset. Other caps shift the start by half the angle that arcRadius
        // subtends at the renderer's radius. For example, arcRadius 4 at radius 100 is 0.04 rad,
        // about 2.29 degrees, so the shift is about 1.15 degrees.
        if (ThreadLocalPool.matches($swipeWidth.cap, 0)) {
            capOffset = 0.0f;
        }
        else {
            // 57.29578 converts radians to degrees
            capOffset = this.$arcRadius / (ArcRenderer.diameter / 2) * 57.29578f / 2.0f;
        }
        // The sweep is floored at 0.1 degrees, so a thin arc still shows when the sweep and start
        // states coincide.
        ArcRenderer.drawArc(drawScope, capOffset + start, Math.max(sweep, 0.1f), this.$swipeDuration, $swipeWidth);
        return Unit.INSTANCE;
    }
    
    public ArcDrawingBlock(final long $sweepPhase, final StrokeStyle $swipeWidth, final AnimationState $rotation$delegate, final AnimationState $swipeSweep$delegate, final AnimationState $swipeStart$delegate, final AnimationState $swipeEnd$delegate, final float $arcRadius, final long $swipeDuration) {
        super(1);
        this.$sweepPhase = $sweepPhase;
        this.$swipeWidth = $swipeWidth;
        this.$rotation$delegate = $rotation$delegate;
        this.$swipeSweep$delegate = $swipeSweep$delegate;
        this.$swipeStart$delegate = $swipeStart$delegate;
        this.$swipeEnd$delegate = $swipeEnd$delegate;
        this.$arcRadius = $arcRadius;
        this.$swipeDuration = $swipeDuration;
    }
}
