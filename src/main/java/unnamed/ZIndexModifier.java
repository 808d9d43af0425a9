/*
 * Layout modifier node that measures its child with the incoming constraints and reports the
 * child's exact size with no alignment lines. It hands placement to a PlacementBlock that holds
 * the placeable and this node.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class ZIndexModifier extends ModifierNode implements LayoutModifier {
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Constraints measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock block = new PlacementBlock(4, placeable, this);
        return measureScope.layout(width, height, MapsKt.emptyMap(), block);
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=2.0)";
    }
}
