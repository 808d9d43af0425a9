/*
 * Draw callback that strokes a straight line of a given dp thickness in one color. Orientation 0
 * runs the line along the top edge across the full width; any other value runs it down the left
 * edge across the full height.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EdgeGradientDrawer extends Lambda implements Function1 {
    public final int orientation;
    public final float thickness;
    public final long color;

    public EdgeGradientDrawer(float thickness, int orientation, long color) {
        super(1);
        this.orientation = orientation;
        this.thickness = thickness;
        this.color = color;
    }

    // Draws a line of the given thickness, centred on half the stroke, across the draw area
    @Override
    public final Object invoke(Object receiver) {
        // A thickness of 2dp at density 3 gives a 6px stroke at y = 3 covering 0 to 6, so the
        // whole line sits inside the top edge.
        switch (orientation) {
            case 0:
                {
                    DrawScope scope = (DrawScope) receiver;
                    float lineThickness = this.thickness;
                    float strokeWidth = scope.dpToPx(lineThickness);
                    float thicknessPx = scope.dpToPx(lineThickness);
                    float divisor = 2;
                    long start = PackedOffset.pack(0.0F, thicknessPx / divisor);
                    long end = PackedOffset.pack(FloatSize.width(scope.getSize()), scope.dpToPx(lineThickness) / divisor);
                    DrawScope.drawLine(scope, color, start, end, strokeWidth, 0, 496);
                    return Unit.INSTANCE;
                }
            // The same arithmetic with x and y swapped: the line runs at x = thickness / 2 from
            // the top to the bottom of the area.
            default:
                {
                    DrawScope scope = (DrawScope) receiver;
                    float lineThickness = this.thickness;
                    float strokeWidth = scope.dpToPx(lineThickness);
                    float thicknessPx = scope.dpToPx(lineThickness);
                    float divisor = 2;
                    long start = PackedOffset.pack(thicknessPx / divisor, 0.0F);
                    long end = PackedOffset.pack(scope.dpToPx(lineThickness) / divisor, FloatSize.height(scope.getSize()));
                    DrawScope.drawLine(scope, color, start, end, strokeWidth, 0, 496);
                    return Unit.INSTANCE;
                }
        }
    }
}
