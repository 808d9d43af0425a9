package unnamed;

import java.util.Iterator;

/**
 * Iterator of a drop sequence (DropSequence): skips the first b elements of the underlying sequence, then
 * yields the rest.
 */
public final class DropSequenceIterator implements Iterator {
    public final Iterator a;
    public int b;

    public DropSequenceIterator(DropSequence sequence) {
        this.a = sequence.a.iterator();
        this.b = sequence.b;
    }

    private void drop() {
        while (b > 0 && a.hasNext()) {
            a.next();
            b--;
        }
    }

    @Override
    public boolean hasNext() {
        drop();
        return a.hasNext();
    }

    @Override
    public Object next() {
        drop();
        return a.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
