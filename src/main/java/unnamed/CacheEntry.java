/*
 * Provides a Box measure policy. measure sizes every child, sizes the box to the largest child
 * clamped to the constraints, and defers placement to the layout lambda. The lambda hands each
 * child to TextCache.drawStyled with the box size, the layout direction and the alignment. equals
 * and hashCode compare alignment and the flag, so two instances built from equal values count as
 * the same policy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * The measure policy of a Box: every child is measured within the box's constraints (their
 * minimums kept only with propagateMinConstraints), the box is as large as its largest child
 * within the constraints, and each child is placed by its own alignment or else the box's.
 */
public final class CacheEntry implements MeasurePolicy {
    public final LongTriFunction alignment;
    public final boolean propagateMinConstraints;

    public CacheEntry(LongTriFunction alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Without propagation the minimums are dropped. For example, min 100x50 and max 300x200
        // give children 0..300 by 0..200.
        long childConstraints = propagateMinConstraints ? constraints
                : ConstraintValues.create(0, ConstraintValues.maxWidth(constraints), 0, ConstraintValues.maxHeight(constraints));
        // Starting from the minimums means a box with no children still gets its minimum size.
        int width = ConstraintValues.minWidth(constraints);
        int height = ConstraintValues.minHeight(constraints);
        List<Placeable> placeables = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            // Each element of measurables is cast to Constraints and measured; any other element
            // type throws a ClassCastException.
            Placeable placeable = ((Constraints) measurable).measure(childConstraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        // Clamps into the incoming range. A child 350 wide under a maximum of 300 gives a box 300
        // wide.
        int boxWidth = ConstraintValues.constrainWidth(width, constraints);
        int boxHeight = ConstraintValues.constrainHeight(height, constraints);
        LayoutDirection3 direction = scope.getLayoutDirection();
        return scope.layout(boxWidth, boxHeight, MapsKt.emptyMap(), placement -> {
            // Index i pairs each placeable with the measurable it came from, because both lists
            // share the same order.
            for (int i = 0; i < placeables.size(); i++) {
                TextCache.drawStyled((PlacementScope) placement, placeables.get(i), (Constraints) measurables.get(i), direction, boxWidth, boxHeight, alignment);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheEntry && alignment.equals(((CacheEntry) other).alignment)
                && propagateMinConstraints == ((CacheEntry) other).propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal policies hash alike.
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
