package unnamed;

/**
 * The base of SharedFlowBase (named ThreadLocalPool there, the name compose-runtime's state helpers
 * hold): keeps the capacity the pool is made with.
 */
public abstract class SlotPool {
    public final int capacity;

    protected SlotPool(int capacity) {
        this.capacity = capacity;
    }
}
