/*
 * Measures every child once, in list order, under constraints of the column's maximum width and
 * unbounded height, adding up the heights plus any fixed spacing and keeping the widest width. The
 * totals are clamped into the incoming constraints, and the arrangement turns the heights into top
 * offsets. The placement block later puts each child at its aligned x and that offset. equals and
 * hashCode compare only the arrangement and the alignment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * The measure policy of a Column: children are measured one after another with the column's
 * width and no height limit, stacked by the vertical arrangement, and each placed across by the
 * horizontal alignment.
 */
public final class ConstraintHolder implements MeasurePolicy {
    public final IntArrangement arrangement;
    public final HorizontalBias alignment;

    public ConstraintHolder(IntArrangement arrangement, HorizontalBias alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // A minimum width of 0 lets a child be narrower than the column, and the unbounded height
        // lets the children together grow taller than it.
        long childConstraints = ConstraintValues.create(0, ConstraintValues.maxWidth(constraints), 0, ConstraintValues.INFINITY);
        int count = measurables.size();
        List<Placeable> placeables = new ArrayList<>(count);
        int[] heights = new int[count];
        int width = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            Placeable placeable = ((Constraints) measurables.get(i)).measure(childConstraints);
            placeables.add(placeable);
            heights[i] = placeable.height;
            width = Math.max(width, placeable.width);
            height += placeable.height;
        }
        // Only a spaced arrangement adds gaps here: three children with a space that rounds to 8
        // px add 16 px.
        if (count > 1 && arrangement instanceof SpacedArrangement) {
            height += scope.toRoundedPx(((SpacedArrangement) arrangement).space) * (count - 1);
        }
        int columnWidth = ConstraintValues.constrainWidth(width, constraints);
        // Clamping can cut the total: 300 px of children under a maximum height of 200 gives a 200
        // px column.
        int columnHeight = ConstraintValues.constrainHeight(height, constraints);
        int[] positions = new int[count];
        // positions receives each child's top offset within columnHeight, in the same order as
        // heights.
        arrangement.arrange(scope, columnHeight, heights, positions);
        LayoutDirection3 direction = scope.getLayoutDirection();
        return scope.layout(columnWidth, columnHeight, MapsKt.emptyMap(), placement -> {
            for (int i = 0; i < count; i++) {
                Placeable placeable = placeables.get(i);
                PlacementScope.placeAt((PlacementScope) placement, placeable, alignment.align(placeable.width, columnWidth, direction), positions[i]);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstraintHolder && arrangement.equals(((ConstraintHolder) other).arrangement)
                && alignment.equals(((ConstraintHolder) other).alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }
}
