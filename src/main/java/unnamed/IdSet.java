package unnamed;

/** One of the code's names for a set of snapshot ids; the set is BitmaskSet. */
public abstract class IdSet {
}
