package unnamed;

/**
 * A ring buffer: size items in items, the first at start, wrapping around at capacity.
 */
public final class ArraySource {
    public final Object[] items;
    public final int capacity;
    public int start;
    public int size;

    public ArraySource(Object[] items, int size) {
        this.items = items;
        this.capacity = items.length;
        this.size = size;
    }

    public int size() {
        return this.size;
    }
}
