package unnamed;

/** The state objects a derived state read while computing, each with how deeply it was read (1 = directly). */
public class DerivedStateRef extends ScatterTable {
    public Object[] objects = new Object[0];
    public int[] kinds = new int[0];

    public final int get(Object state, int fallback) {
        int i = findSlot(state);
        return i < 0 ? fallback : kinds[i];
    }

    public final void put(Object state, int kind) {
        int i = slotFor(state);
        objects[i] = state;
        kinds[i] = kind;
    }

    @Override
    protected Object keyAt(int index) {
        return objects[index];
    }

    @Override
    protected void allocate(int capacity) {
        objects = new Object[capacity];
        kinds = new int[capacity];
    }

    @Override
    protected Object storage() {
        return new Object[] {objects, kinds};
    }

    @Override
    protected Object keyIn(Object storage, int index) {
        return ((Object[]) ((Object[]) storage)[0])[index];
    }

    @Override
    protected void move(Object storage, int from, int to) {
        objects[to] = ((Object[]) ((Object[]) storage)[0])[from];
        kinds[to] = ((int[]) ((Object[]) storage)[1])[from];
    }
}
