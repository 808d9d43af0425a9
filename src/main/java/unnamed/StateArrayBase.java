package unnamed;

/**
 * A state array: its settings and its items, fixed at construction.
 */
public abstract class StateArrayBase {
    public final StateArrayConfig config;
    public final StateItem[] items;

    public StateArrayBase(StateArrayConfig config, StateItem[] items) {
        this.config = config;
        this.items = items;
    }
}
