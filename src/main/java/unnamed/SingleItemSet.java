/*
 * A read-only set of one element: iteration uses a fresh singleton iterator and size is fixed at
 * one, so AbstractSet's other methods build on these two.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** A set of one element. */
public final class SingleItemSet extends AbstractSet {
    public final Object element;

    public SingleItemSet(Object element) {
        this.element = element;
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return SetConstants.singleSize;
    }
}
