package unnamed;

/** The values a scope saw of the derived states it read. */
public interface ValueObserver {
    Object valueFor(Object state);

    boolean contains(Object state);

    void remove(Object state);
}
