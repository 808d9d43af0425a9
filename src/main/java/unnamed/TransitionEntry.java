package unnamed;

/** A back-stack entry as a transition sees it: b.b is its destination. */
public final class TransitionEntry {
    public final State b;

    public TransitionEntry(TransitionDestination destination) {
        this.b = new State(destination);
    }

    public static final class State {
        public final TransitionDestination b;

        State(TransitionDestination destination) {
            this.b = destination;
        }
    }
}
