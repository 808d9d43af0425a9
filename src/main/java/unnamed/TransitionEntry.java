package unnamed;

/** A back-stack entry as a transition sees it: b.b is its destination. */
public final class TransitionEntry {
    public final State b;

    public TransitionEntry(iA0 destination) {
        this.b = new State(destination);
    }

    public static final class State {
        public final iA0 b;

        State(iA0 destination) {
            this.b = destination;
        }
    }
}
