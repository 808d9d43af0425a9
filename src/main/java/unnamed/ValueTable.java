package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** An immutable map: put gives a new table and leaves this one as it was. */
public final class ValueTable {
    public static final ValueTable EMPTY = new ValueTable(new MapNode(new Object[0]), 0);

    public final MapNode root;
    public final int size;

    public ValueTable(MapNode root, int size) {
        this.root = root;
        this.size = size;
    }

    private int indexOf(Object key) {
        Object[] buffer = root.buffer;
        for (int i = 0; i < buffer.length; i += 2) {
            if (Objects.equals(buffer[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int i = indexOf(key);
        return i < 0 ? null : root.buffer[i + 1];
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public boolean containsValue(Object value) {
        Object[] buffer = root.buffer;
        for (int i = 1; i < buffer.length; i += 2) {
            if (Objects.equals(buffer[i], value)) {
                return true;
            }
        }
        return false;
    }

    /** This table with key mapped to value. */
    public ValueTable put(Object key, Object value) {
        int i = indexOf(key);
        Object[] buffer = root.buffer;
        if (i >= 0) {
            if (Objects.equals(buffer[i + 1], value)) {
                return this;
            }
            Object[] copy = buffer.clone();
            copy[i + 1] = value;
            return new ValueTable(new MapNode(copy), size);
        }
        Object[] copy = Arrays.copyOf(buffer, buffer.length + 2);
        copy[buffer.length] = key;
        copy[buffer.length + 1] = value;
        return new ValueTable(new MapNode(copy), size + 1);
    }

    /** The values, as a view. */
    public ValueView values() {
        return new ValueView(this);
    }
}
