/*
 * Abstract SlotPool subclass that only forwards its capacity to the SlotPool constructor.
 */
package unnamed;

public abstract class SharedFlowBase extends SlotPool {
    public SharedFlowBase(int capacity) {
        super(capacity);
    }
}
