/*
 * Presents the elements of a sorted set that pass a condition as a SortedSet, with the base set
 * and predicate kept by the parent class. Range views wrap the matching range of the base set with
 * the same predicate, and the comparator comes straight from the base.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSetBase implements SortedSet {
    public FilteredSortedSet(Set set, Condition predicate) {
        super(set, predicate);
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return ((SortedSet) this.set).comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        Set set = this.set;
        Condition predicate = this.predicate;
        Iterator it = set.iterator();
        // Returns the first element in iteration order that passes; a null iterator or predicate
        // throws NullPointerException, and no match throws NoSuchElementException.
        if (it != null) {
            if (predicate != null) {
                while (it.hasNext()) {
                    Object next = it.next();
                    if (predicate.apply(next)) {
                        return next;
                    }
                }
                throw new NoSuchElementException();
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.set).headSet(obj), this.predicate);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.set;
        // Walks backwards by shrinking to the head set below the current last element until one
        // passes; if none does, last on the empty head set throws NoSuchElementException.
        while (true) {
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.set).subSet(obj, obj2), this.predicate);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.set).tailSet(obj), this.predicate);
    }
}
