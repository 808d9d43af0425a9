package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a ValueTable through the node iterator it is given for the root. */
public final class ValueIterator implements Iterator {
    private final NodeIterator[] path;

    public ValueIterator(MapNode root, NodeIterator[] path) {
        this.path = path;
        path[0].reset(root.buffer, root.buffer.length);
    }

    @Override
    public boolean hasNext() {
        return path[0].hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return path[0].next();
    }
}
