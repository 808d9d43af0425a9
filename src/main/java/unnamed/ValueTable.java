/*
 * Holds the key-value pairs in the root's buffer. containsValue reads the buffer's odd slots as
 * values: for [k0, v0, k1, v1] it compares v0 and v1.
 */
package unnamed;

import java.util.Objects;

/** An immutable map of size entries, kept in its root node. */
public final class ValueTable {
    /**
     * A root with an empty buffer and size 0; containsValue on it is always false.
     */
    public static final ValueTable EMPTY = new ValueTable(new MapNode(new Object[0]), 0);

    public final MapNode root;
    public final int size;

    public ValueTable(MapNode root, int size) {
        this.root = root;
        this.size = size;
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
}
