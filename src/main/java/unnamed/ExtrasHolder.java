package unnamed;

/**
 * The empty creation extras; as an object of kind 11, the creation extras an activity's retained
 * component was made with.
 */
public final class ExtrasHolder {
    public static final MutableCreationExtras EMPTY = new MutableCreationExtras();
    public static final MutableCreationExtras EmptyExtras = EMPTY;

    public final int kind;
    public MutableCreationExtras extras;

    public ExtrasHolder(int kind) {
        this.kind = kind;
    }
}
