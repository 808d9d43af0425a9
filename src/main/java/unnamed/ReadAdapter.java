/*
 * Alignment-line reader that takes values and maps from a coordinator's own measure result. It
 * moves positions into the parent with toParentPosition, passing true.
 */
package unnamed;

import java.util.Map;

public final class ReadAdapter extends AlignmentLines {
    @Override // unnamed.AlignmentLines
    public final int getPositionFor(NodeCoordinator coordinator, AlignmentLine alignmentLine) {
        // The value comes straight from the coordinator, with no merging across children.
        return coordinator.get(alignmentLine);
    }

    @Override // unnamed.AlignmentLines
    public final Map getAlignmentLinesMap(NodeCoordinator coordinator) {
        return coordinator.getMeasureResult().getAlignmentLines();
    }

    @Override // unnamed.AlignmentLines
    public final long calculatePositionInParent(NodeCoordinator coordinator, long position) {
        ReusableGraphicsLayerScope scope = NodeCoordinator.graphicsLayerScope;
        // True is passed as the second argument of toParentPosition. The position is moved through
        // this coordinator only, not through every ancestor.
        return coordinator.toParentPosition(position, true);
    }

    public ReadAdapter(AlignmentLinesOwner owner) {
        super(owner);
    }
}
