package unnamed;

/** One of the code's names for a mutable state; the project's mutable state is SnapshotMutableState. */
public interface MutableValue extends MutableState {
}
