package unnamed;

/**
 * Decides whether a state's new value counts as the same as its old one (a write of an equivalent value is not a change).
 */
public interface SnapshotRecord {
    boolean areEquivalent(Object a, Object b);
}
