/*
 * measure works out every size and x position first and returns a layout whose placement block
 * only reads them. equals and hashCode compare the arrangement and alignment, so two policies
 * built from equal arguments are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * The measure policy of a Row: children are measured one after another with the row's height and
 * no width limit, laid along by the horizontal arrangement, and each placed up or down by the
 * vertical alignment.
 */
public final class RowMeasurePolicy implements MeasurePolicy {
    public final HorizontalArrangement arrangement;
    public final VerticalBias alignment;

    public RowMeasurePolicy(HorizontalArrangement arrangement, VerticalBias alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Children may be as wide as they like but no taller than the row's maximum height, and
        // have no minimum size.
        long childConstraints = ConstraintValues.create(0, ConstraintValues.INFINITY, 0, ConstraintValues.maxHeight(constraints));
        int count = measurables.size();
        List<Placeable> placeables = new ArrayList<>(count);
        int[] widths = new int[count];
        int width = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            Placeable placeable = ((Constraints) measurables.get(i)).measure(childConstraints);
            placeables.add(placeable);
            widths[i] = placeable.width;
            width += placeable.width;
            height = Math.max(height, placeable.height);
        }
        // Spacing goes only between children: three children 10, 20 and 30 wide with an 8 px space
        // give 60 + 2 × 8 = 76.
        if (count > 1 && arrangement instanceof SpacedArrangement) {
            width += scope.toRoundedPx(((SpacedArrangement) arrangement).space) * (count - 1);
        }
        // The row's size is the content size clamped into the constraints, so the arrangement may
        // get less or more width than the children need.
        int rowWidth = ConstraintValues.constrainWidth(width, constraints);
        int rowHeight = ConstraintValues.constrainHeight(height, constraints);
        int[] positions = new int[count];
        arrangement.arrange(scope, rowWidth, widths, scope.getLayoutDirection(), positions);
        return scope.layout(rowWidth, rowHeight, MapsKt.emptyMap(), placement -> {
            for (int i = 0; i < count; i++) {
                Placeable placeable = placeables.get(i);
                // The vertical offset comes from the alignment applied to the child's height
                // inside the row's height.
                PlacementScope.placeAt((PlacementScope) placement, placeable, positions[i], alignment.align(placeable.height, rowHeight));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowMeasurePolicy && arrangement.equals(((RowMeasurePolicy) other).arrangement)
                && alignment.equals(((RowMeasurePolicy) other).alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }
}
