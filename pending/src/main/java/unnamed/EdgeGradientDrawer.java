package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Orientation 0 draws a horizontal line along the top edge; any other value draws a vertical line
 * along the left edge.
 */
public final class EdgeGradientDrawer extends Lambda implements Function1 {
    public final int orientation;
    public final float thickness;
    public final long color;

    public EdgeGradientDrawer(float thickness, int orientation, long color) {
        this.orientation = orientation;
        this.thickness = thickness;
        this.color = color;
        super(1);
    }

    // Draws a line of the given thickness, centred on half the stroke, across the draw area
    @Override
    public final Object invoke(Object receiver) {
        switch (orientation) {
            case 0:
                {
                    cM scope = (cM) receiver;
                    float lineThickness = this.thickness;
                    float strokeWidth = scope.Y(lineThickness);
                    float thicknessPx = scope.Y(lineThickness);
                    float divisor = 2;
                    // The line is offset by half its width so the stroke stays inside the bounds.
                    // With a width of 2, the centre sits at 1 and the stroke covers 0 to 2.
                    long start = AA0.e(0.0F, thicknessPx / divisor);
                    long end = AA0.e(F71.d(scope.g()), scope.Y(lineThickness) / divisor);
                    cM.g0(scope, color, start, end, strokeWidth, 0, 496);
                    return tq1.a;
                }
            default:
                {
                    cM scope = (cM) receiver;
                    float lineThickness = this.thickness;
                    float strokeWidth = scope.Y(lineThickness);
                    float thicknessPx = scope.Y(lineThickness);
                    float divisor = 2;
                    long start = AA0.e(thicknessPx / divisor, 0.0F);
                    long end = AA0.e(scope.Y(lineThickness) / divisor, F71.b(scope.g()));
                    cM.g0(scope, color, start, end, strokeWidth, 0, 496);
                    return tq1.a;
                }
        }
    }
}
