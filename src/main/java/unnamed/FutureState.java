package unnamed;

/**
 * The state of a future whose fields AtomicReferenceUpdater swaps.
 */
public abstract class FutureState {
}
