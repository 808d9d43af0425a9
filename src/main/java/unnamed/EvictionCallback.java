package unnamed;

/** Told of each value a BoundedLruCache evicts; DEFAULT, the cache's own, does nothing with it. */
public interface EvictionCallback {
    EvictionCallback DEFAULT = value -> {
    };

    void invoke(Object value);
}
