package unnamed;

/**
 * The modifier nodes of a layout node, by kind: has(mask) tells whether any of them is of a kind
 * in the mask. The kinds are bits (8 is semantics); this tree tells only semantics apart, from the
 * semantics elements of the node's modifier.
 */
public final class NodeChain {
    public static final int SEMANTICS = 8;

    private final UiNode node;
    /** The outermost coordinator of the node's chain (DispatchLambda2 9): plain, no placement runs. */
    public final NodeCoordinator outerCoordinator = new NodeCoordinator();

    public NodeChain(UiNode node) {
        this.node = node;
    }

    public boolean has(int mask) {
        return (mask & SEMANTICS) != 0 && node.semanticsConfig() != null;
    }
}
