package unnamed;

/** Holds the current entry (an EntryValue, or null) in an observable state. */
public final class EntryHolder {
    public final MutableState state;

    public EntryHolder(MutableState state) {
        this.state = state;
    }
}
