package unnamed;

/**
 * Stand-in for the coordinates of a layout node (no layout is run, so nothing is measured or
 * placed at an offset: every node's box is empty, at the origin). tail is the modifier node at the
 * tail of the node's coordinator; it is attached while the node is a real node of the tree.
 */
public final class LayoutCoordinates {
    public final UiNode layoutNode;
    private final ModifierNode tail = new ModifierNode() {
    };

    public LayoutCoordinates(UiNode layoutNode) {
        this.layoutNode = layoutNode;
        this.tail.isAttached = !layoutNode.isVirtual;
    }

    public ModifierNode tail() {
        return tail;
    }

    /** The box of coordinates in these coordinates (clipBounds: clipped to these bounds). */
    public LayoutRect localBoundingBoxOf(LayoutCoordinates coordinates, boolean clipBounds) {
        return LayoutRect.ZERO;
    }

    /** Nothing is drawn here, so no node is see-through (a transparent layer hides what it holds from scroll capture). */
    public boolean isTransparent() {
        return false;
    }
}
