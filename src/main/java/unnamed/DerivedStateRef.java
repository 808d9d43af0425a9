package unnamed;

/**
 * The state objects a derived state read while computing, each with how deeply it was read (1 =
 * directly); also a scope's table of the objects it read, each with the pass that read it. objects
 * and kinds are the table's keys and values.
 */
public class DerivedStateRef extends ObjectIntTable {
    public Object[] objects = keys;
    public int[] kinds = values;

    @Override
    protected void allocate(int capacity) {
        super.allocate(capacity);
        objects = keys;
        kinds = values;
    }
}
