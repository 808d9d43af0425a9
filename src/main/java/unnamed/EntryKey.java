package unnamed;

/** The key an entry is filed under in an EnqueueEffect; keys compare by identity. */
public final class EntryKey {
}
