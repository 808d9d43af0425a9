/*
 * Shows the backing set's elements that the predicate accepts, checking each time rather than
 * keeping a copy. size, isEmpty and the iterator walk the backing set on every call. clear and
 * remove act only on elements that pass the filter. The iterator looks ahead: hasNext takes from
 * the source until it finds an accepted element and holds it for next.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A live view of a set that shows only the elements the predicate accepts. Adding an element the
 * predicate rejects throws IllegalArgumentException; the view's iterator cannot remove.
 */
public abstract class FilteredSetBase extends AbstractSet {
    public final Set set;
    public final Condition predicate;

    public FilteredSetBase(Set set, Condition predicate) {
        this.set = set;
        this.predicate = predicate;
    }

    @Override
    public boolean add(Object element) {
        Checks.checkArgument(this.predicate.apply(element));
        return this.set.add(element);
    }

    @Override
    public void clear() {
        // Removes only the accepted elements, so rejected ones stay in the backing set.
        this.set.removeIf(this.predicate::apply);
    }

    @Override
    public boolean contains(Object element) {
        boolean present;
        try {
            // A backing set may throw for an element of a foreign type or for null, and this
            // treats that as absent.
            present = this.set.contains(element);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
        return present && this.predicate.apply(element);
    }

    @Override
    public boolean isEmpty() {
        // Stops at the first accepted element instead of counting all of them as size does.
        return !iterator().hasNext();
    }

    @Override
    public Iterator iterator() {
        Iterator source = this.set.iterator();
        Condition predicate = this.predicate;
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Skips rejected elements. Once ready is true, further calls do not advance the
                // source.
                while (!ready && source.hasNext()) {
                    Object candidate = source.next();
                    if (predicate.apply(candidate)) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                // Calling hasNext here lets next work without an earlier hasNext call.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                Object result = next;
                next = null;
                return result;
            }
        };
    }

    @Override
    public boolean remove(Object element) {
        // Checking contains first keeps rejected elements in place. With an "is even" predicate,
        // remove(3) returns false even when 3 is in the backing set.
        return contains(element) && this.set.remove(element);
    }

    @Override
    public int size() {
        // Counts by walking the whole backing set on every call.
        int count = 0;
        for (Object element : this.set) {
            if (this.predicate.apply(element)) {
                count++;
            }
        }
        return count;
    }
}
