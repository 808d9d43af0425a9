package unnamed;

import java.util.Iterator;

/** Iterates the entries of one trie node's buffer, which holds keys and values in turn. */
public abstract class NodeIterator implements Iterator {
    public Object[] array = new Object[0];
    /** Index of the next key in array. */
    public int position;
    /** How many array slots hold entries. */
    public int length;

    /** Starts over on the entries of array. */
    public final void reset(Object[] array, int length) {
        this.array = array;
        this.length = length;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        return position < length;
    }
}
