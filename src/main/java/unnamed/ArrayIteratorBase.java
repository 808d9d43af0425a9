package unnamed;

/** One of the code's names for a node-buffer iterator (see NodeIterator). */
public abstract class ArrayIteratorBase extends NodeIterator {
}
