package unnamed;

/** The lock an item cache is read and written under. */
public final class ItemBuffer {
}
