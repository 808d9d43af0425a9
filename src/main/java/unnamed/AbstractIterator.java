package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator whose elements computeNext supplies one at a time: it stores the element in nextValue
 * and sets state 1 (ready), or sets state 2 (done) when there are no more. State 0 means the next
 * element is not computed yet, 3 that computeNext failed.
 */
public abstract class AbstractIterator implements Iterator {
    public int state;
    public Object nextValue;

    @Override
    public boolean hasNext() {
        switch (state) {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                throw new IllegalArgumentException("Failed requirement.");
            default:
                state = 3;
                computeNext();
                return state == 1;
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        Object value = nextValue;
        nextValue = null;
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void computeNext();
}
