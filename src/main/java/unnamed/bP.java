package unnamed;

/** An enter transition (its parts in data); b is none. */
public final class bP {
    public static final bP b = new bP(new TransitionData(null, null, null, null, false, null, 0));
    public final TransitionData data;

    public bP(TransitionData data) {
        this.data = data;
    }

    /** This transition together with other: this one's parts first. */
    public bP a(bP other) {
        return new bP(data.plus(other.data));
    }
}
