package unnamed;

/** An exit transition (its parts in data); NONE is none. */
public final class ExitTransition {
    public static final ExitTransition NONE = new ExitTransition(new TransitionData(null, null, null, null, false, null, 0));
    public final TransitionData data;

    public ExitTransition(TransitionData data) {
        this.data = data;
    }

    /** This transition together with other: this one's parts first. */
    public ExitTransition plus(ExitTransition other) {
        return new ExitTransition(data.plus(other.data));
    }
}
