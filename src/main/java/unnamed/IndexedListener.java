package unnamed;

/** Told of the index that a source reports (LocalStoreSupplier). */
public interface IndexedListener {
    void onIndexed(ListenerSource source, int index);
}

/** A source of indexed reports. */
interface ListenerSource {
}
