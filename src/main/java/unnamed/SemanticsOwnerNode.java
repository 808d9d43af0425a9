package unnamed;

/**
 * The semantics modifier node of a layout node: the node that gives layoutNode its semantics
 * (null for the owner of a fake semantics node, which sits on no layout node).
 */
public class SemanticsOwnerNode extends ModifierNode {
    public final UiNode layoutNode;

    public SemanticsOwnerNode(UiNode layoutNode) {
        this.layoutNode = layoutNode;
        this.isAttached = layoutNode != null;
    }
}
