/*
 * Measures a child inside padding. Start, end, top and bottom are rounded to pixels, taken off the
 * incoming limits for the child, and added back to the child's size for the reported layout.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class PaddedLayoutModifier extends ModifierNode implements LayoutModifier {
    public float paddingStart;
    public float paddingTop;
    public float paddingEnd;
    public float paddingBottom;
    public boolean fillWidth;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Constraints constraints, long limits) {
        int roundToPx = measureScope.roundToPx(this.paddingStart);
        int roundToPx2 = measureScope.roundToPx(this.paddingEnd) + roundToPx;
        int roundToPx3 = measureScope.roundToPx(this.paddingTop);
        int roundToPx4 = measureScope.roundToPx(this.paddingBottom) + roundToPx3;
        Placeable placeable = constraints.measure(ConstraintValues.offsetConstraints(limits, -roundToPx2, -roundToPx4));
        // Example: start 10 and end 6 px reduce the width limits by 16, and a child 100 px wide
        // then reports 116, clamped to the limits.
        return measureScope.layout(ConstraintValues.constrainWidth(placeable.width + roundToPx2, limits), ConstraintValues.constrainHeight(placeable.height + roundToPx4, limits), MapsKt.emptyMap(), new DrawActionWrapper(this, placeable, measureScope, 1));
    }
}
