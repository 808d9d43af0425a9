package unnamed;

/**
 * Holds one AnchoredDraggableState, and the reference can't be reassigned after construction.
 */
public final class StateHolder {
    public final AnchoredDraggableState state;

    public StateHolder(AnchoredDraggableState state) {
        this.state = state;
    }
}
