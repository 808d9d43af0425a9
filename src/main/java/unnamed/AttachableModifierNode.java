package unnamed;

/**
 * The base of a modifier node: A0 runs when the node is attached to a layout
 * node, B0 when it is detached; x0 tells whether an update of the node's element invalidates it.
 */
public abstract class AttachableModifierNode extends ModifierNode {
    public void A0() {
    }

    public void B0() {
    }

    public boolean x0() {
        return true;
    }
}
