/*
 * Read-only List view over a BackingStringList: get and size go through the delegate, and getRaw
 * reads the delegate's underlying list directly. Iteration uses cursor objects bound to this view,
 * and adding a ByteString is refused.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements RawStringList, RandomAccess {
    public final BackingStringList delegate;

    public StringListView(BackingStringList backingList) {
        this.delegate = backingList;
    }

    @Override
    public final List asUnmodifiableList() {
        // Collections.unmodifiableList wraps rather than copies, so later changes to the backing
        // list show through.
        return Collections.unmodifiableList(this.delegate.list);
    }

    @Override
    public final RawStringList asStringList() {
        return this;
    }

    @Override
    public final Object getRaw(int i) {
        // Unlike get, this bypasses the delegate's get and returns the stored element as it is.
        return this.delegate.list.get(i);
    }

    @Override
    public final Object get(int i) {
        return (String) this.delegate.get(i);
    }

    @Override
    public final void rejectAdd(com.google.protobuf.ByteString chunk) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator iterator() {
        return new StringListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new StringListCursor(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
