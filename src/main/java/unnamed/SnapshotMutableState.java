package unnamed;

/**
 * The project's mutable state: its value is kept in a MutableStateRecord; reads are reported to the
 * read observers in effect, and a write that the policy counts as a change is reported to the
 * write observers.
 */
public class SnapshotMutableState implements MutableState, MutableValueState, MutableValue, MutableStateValue, ReadableState {
    public final MutationPolicy policy;
    public MutableStateRecord head;

    public SnapshotMutableState(Object value, MutationPolicy policy) {
        this.policy = policy;
        this.head = new MutableStateRecord(value);
    }

    @Override
    public Chainable firstRecord() {
        return head;
    }

    @Override
    public Object getValue() {
        GlobalListHolder.notifyRead(this);
        return ((MutableStateRecord) GlobalListHolder.readable(head, GlobalListHolder.current())).value;
    }

    @Override
    public void setValue(Object value) {
        MutableStateRecord record = head;
        if (!policy.equivalent(record.value, value)) {
            GlobalListHolder.writing(this, record);
            record.value = value;
            GlobalListHolder.notifyWrite(this);
        }
    }
}
