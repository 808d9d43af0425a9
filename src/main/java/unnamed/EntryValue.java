package unnamed;

/** The value an EntryHolder's state holds: an entry and its key. */
public final class EntryValue {
    public final EntryKey key;

    public EntryValue(EntryKey key) {
        this.key = key;
    }
}
