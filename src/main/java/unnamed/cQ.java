package unnamed;

/** An exit transition (its parts in data); b is none. */
public final class cQ {
    public static final cQ b = new cQ(new TransitionData(null, null, null, null, false, null, 0));
    public final TransitionData data;

    public cQ(TransitionData data) {
        this.data = data;
    }

    /** This transition together with other: this one's parts first. */
    public cQ a(cQ other) {
        return new cQ(data.plus(other.data));
    }
}
