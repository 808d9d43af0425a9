package unnamed;

/** An enter transition (its parts in data); NONE is none. */
public final class EnterTransition {
    public static final EnterTransition NONE = new EnterTransition(new TransitionData(null, null, null, null, false, null, 0));
    public final TransitionData data;

    public EnterTransition(TransitionData data) {
        this.data = data;
    }

    /** This transition together with other: this one's parts first. */
    public EnterTransition plus(EnterTransition other) {
        return new EnterTransition(data.plus(other.data));
    }
}
