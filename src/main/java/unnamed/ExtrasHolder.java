package unnamed;

/**
 * The empty creation extras; as an object of kind 11, the creation extras an activity's retained
 * component was made with.
 */
public final class ExtrasHolder {
    public static final Extras2 EMPTY = new Extras2();
    public static final Extras2 EmptyExtras = EMPTY;

    public final int kind;
    public Extras2 extras;

    public ExtrasHolder(int kind) {
        this.kind = kind;
    }
}
