package unnamed;

/*
 * Plain stand-in (stubs/) for a layout node's measure and placement state and its layout
 * delegate, which DispatchLambda2 9 reads (see DispatchLambda2Parts): no placement runs.
 */
/** A layout node's measure and placement state. */
final class NodeState {
    FlowState layoutState;
    int previousPlaceOrder;
    int placeOrder;
    int usage;
    final Tracker tracker = new Tracker();
    final NodeCoordinator outer = new NodeCoordinator();

    NodeCoordinator outerCoordinator() {
        return outer;
    }

    void markNotPlaced() {
    }
}

public final class NodeLayoutDelegate {
    NodeState state;
}
