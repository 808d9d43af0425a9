package unnamed;

/**
 * The node a modifier element makes on a layout node. node is the node itself (a delegating node
 * gives the node it delegates to); isAttached tells whether it is on a composed layout node.
 */
public abstract class ModifierNode {
    public ModifierNode node = this;
    public boolean isAttached;
}
