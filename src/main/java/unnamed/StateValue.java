package unnamed;

/**
 * A value a gesture hands on to whoever observes it. A plain StateValue is a press at a position
 * (a packed offset, as ViewModelObserverCoroutine stores it); the subclasses are the drag events
 * that StateCollector reads off a FlowOwner's channel: a delta (LongWrapper) and the drag's
 * cancellation (NoneState).
 */
public class StateValue {
    /** Where the gesture happened, as a packed offset; 0 for events that carry none. */
    public final long position;

    public StateValue(long position) {
        this.position = position;
    }

    protected StateValue() {
        this(0L);
    }
}
