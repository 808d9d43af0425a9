/*
 * Maps objects to ints with keys and values in two parallel arrays that share one slot index
 * chosen by ScatterTable, and the base class drives lookups and resizing through the hooks
 * overridden here.
 */
package unnamed;

/** A table from objects to ints in the layout of ScatterTable. */
public class ObjectIntTable extends ScatterTable {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];

    public final void put(Object key, int value) {
        // Whether the key is new or already present, slotFor picks the index, and the key and
        // value are written at that same index.
        int i = slotFor(key);
        keys[i] = key;
        values[i] = value;
    }

    /** Empties slot index. */
    public final void removeAt(int index) {
        markDeleted(index);
        // Clearing the slot drops the key reference after the base class has marked the index
        // deleted.
        keys[index] = null;
        values[index] = 0;
    }

    @Override
    protected Object keyAt(int index) {
        return keys[index];
    }

    @Override
    protected void allocate(int capacity) {
        keys = new Object[capacity];
        values = new int[capacity];
    }

    @Override
    protected Object storage() {
        return new Object[] {keys, values};
    }

    @Override
    protected Object keyIn(Object storage, int index) {
        return ((Object[]) ((Object[]) storage)[0])[index];
    }

    @Override
    protected void move(Object storage, int from, int to) {
        // Reads the entry from the arrays held in storage and writes it into the current keys and
        // values at index to.
        keys[to] = ((Object[]) ((Object[]) storage)[0])[from];
        values[to] = ((int[]) ((Object[]) storage)[1])[from];
    }
}
