package unnamed;

/**
 * Makes the semantics node of a layout node that has semantics, and finds the semantics node of a
 * layout node that merges its descendants.
 */
public final class SemanticsNodeFactory {
    private SemanticsNodeFactory() {
    }

    public static SemanticsNode create(UiNode layoutNode, boolean mergingEnabled) {
        return new SemanticsNode(new SemanticsOwnerNode(layoutNode), mergingEnabled, layoutNode, layoutNode.semanticsConfig());
    }

    /** The semantics modifier node of the layout node when it merges its descendants, else null. */
    public static SemanticsOwnerNode findOuterMergingNode(UiNode layoutNode) {
        ConfigMapper config = layoutNode.semanticsConfig();
        return config != null && config.mergeDescendants ? new SemanticsOwnerNode(layoutNode) : null;
    }
}
