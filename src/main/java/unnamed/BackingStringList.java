package unnamed;

import com.google.protobuf.ByteString;
import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** A list of strings each kept as a string or as UTF-8 bytes (protobuf-lite's lazy string list): get gives the string, keeping it in place of bytes that are valid UTF-8. */
public final class BackingStringList extends AbstractList<Object> {
    public final List<Object> list;

    public BackingStringList(List<Object> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        Object value = this.list.get(index);
        if (value instanceof String) {
            return value;
        }
        ByteString bytes = value instanceof ByteString ? (ByteString) value : ByteString.copyFrom((byte[]) value);
        String text = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.list.set(index, text);
        }
        return text;
    }

    @Override
    public int size() {
        return this.list.size();
    }
}

/** A list of strings that can also be read raw (string or bytes). */
interface RawStringList {
    List asUnmodifiableList();

    RawStringList asStringList();

    Object getRaw(int index);

    void rejectAdd(ByteString chunk);
}

/** A read-only iterator over a string list view's strings. */
final class StringListIterator implements Iterator {
    private final Iterator iterator;

    StringListIterator(StringListView view) {
        this.iterator = view.delegate.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}

/** A read-only list iterator over a string list view's strings from an index. */
final class StringListCursor implements ListIterator {
    private final ListIterator iterator;

    StringListCursor(StringListView view, int index) {
        this.iterator = view.delegate.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public Object previous() {
        return this.iterator.previous();
    }

    @Override
    public int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object value) {
        throw new UnsupportedOperationException();
    }
}
