package unnamed;

/**
 * The base of a modifier node under its short name: A0 runs when the node is attached to a layout
 * node, B0 when it is detached; x0 tells whether an update of the node's element invalidates it.
 */
public abstract class xx0 extends ModifierNode {
    public void A0() {
    }

    public void B0() {
    }

    public boolean x0() {
        return true;
    }
}
