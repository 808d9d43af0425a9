package unnamed;

import java.util.Arrays;

/**
 * A growable list of ints: the first size slots of content hold the values.
 */
public final class IntArrayList {
    public int[] content;
    public int size;

    public IntArrayList(int initialCapacity) {
        this.content = initialCapacity == 0 ? IntLists.initial : new int[initialCapacity];
    }

    /** Grows content, by at least half, so that it holds capacity values. */
    public final void ensureCapacity(int capacity) {
        int[] old = this.content;
        if (old.length < capacity) {
            this.content = Arrays.copyOf(old, Math.max(capacity, (old.length * 3) / 2));
        }
    }
}
