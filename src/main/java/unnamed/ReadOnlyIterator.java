package unnamed;

import java.util.Iterator;

/**
 * An iterator over a read-only source: remove is not supported.
 */
public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
