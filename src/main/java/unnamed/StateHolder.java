package unnamed;

/**
 * Holds one SliderState2, and the reference can't be reassigned after construction.
 */
public final class StateHolder {
    public final SliderState2 state;

    public StateHolder(SliderState2 state) {
        this.state = state;
    }
}
