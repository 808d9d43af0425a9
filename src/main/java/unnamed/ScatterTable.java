package unnamed;

/**
 * The open-addressing layout the code's table scans read: one metadata byte per slot, eight to a
 * long, the first slot in the low byte. A byte below 0x80 marks a full slot (it holds seven bits of
 * the key's hash), 0x80 an empty one, 0xFE a deleted one, and 0xFF ends the slots. A table of
 * capacity 2^k - 1 has (capacity + 1) / 8 + 1 longs, so a scan covers groups 0 to length - 2, the
 * last of them with seven slots.
 */
public abstract class ScatterTable {
    static final int EMPTY = 0x80;
    static final int DELETED = 0xFE;
    static final int SENTINEL = 0xFF;

    public long[] metadata;
    public int capacity;
    public int size;

    protected ScatterTable() {
        init(0);
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        long[] meta = new long[(newCapacity + 1) / 8 + 1];
        java.util.Arrays.fill(meta, 0x8080808080808080L);
        metadata = meta;
        setByte(newCapacity, SENTINEL);
        size = 0;
    }

    final int byteAt(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setByte(int index, int value) {
        int shift = (index & 7) << 3;
        long word = metadata[index >> 3];
        metadata[index >> 3] = (word & ~(0xFFL << shift)) | ((long) value << shift);
    }

    public final boolean isFull(int index) {
        return byteAt(index) < 0x80;
    }

    private static int spread(Object key) {
        int h = key == null ? 0 : key.hashCode() * -862048943;
        return h ^ (h << 16);
    }

    /** The slot that holds key, or -1. */
    protected final int findSlot(Object key) {
        if (capacity == 0) {
            return -1;
        }
        int hash = spread(key);
        int h2 = hash & 0x7F;
        int start = (hash >>> 7) % capacity;
        for (int probe = 0; probe < capacity; probe++) {
            int index = (start + probe) % capacity;
            int b = byteAt(index);
            if (b == EMPTY) {
                return -1;
            }
            if (b == h2 && java.util.Objects.equals(keyAt(index), key)) {
                return index;
            }
        }
        return -1;
    }

    /** The slot that holds key, or a new slot marked full for it (its arrays are the caller's to fill). */
    protected final int slotFor(Object key) {
        int found = findSlot(key);
        if (found >= 0) {
            return found;
        }
        if ((size + 1) * 8 > capacity * 7) {
            grow();
        }
        int hash = spread(key);
        int start = (hash >>> 7) % capacity;
        for (int probe = 0; ; probe++) {
            int index = (start + probe) % capacity;
            int b = byteAt(index);
            if (b == EMPTY || b == DELETED) {
                setByte(index, hash & 0x7F);
                size++;
                return index;
            }
        }
    }

    /** Marks a full slot deleted; the caller clears its arrays. */
    protected final void markDeleted(int index) {
        if (isFull(index)) {
            setByte(index, DELETED);
            size--;
        }
    }

    private void grow() {
        int oldCapacity = capacity;
        long[] oldMetadata = metadata;
        Object saved = storage();
        int newCapacity = oldCapacity == 0 ? 7 : oldCapacity * 2 + 1;
        init(newCapacity);
        allocate(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((int) (oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                int to = slotFor(keyIn(saved, i));
                move(saved, i, to);
            }
        }
    }

    /** The key held in slot index. */
    protected abstract Object keyAt(int index);

    /** Makes empty arrays for capacity slots. */
    protected abstract void allocate(int capacity);

    /** The current arrays, kept while the table grows. */
    protected abstract Object storage();

    protected abstract Object keyIn(Object storage, int index);

    /** Copies slot from of the saved arrays into slot to of the new ones. */
    protected abstract void move(Object storage, int from, int to);
}
