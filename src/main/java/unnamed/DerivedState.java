package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * State whose value is computed from other state. The result is cached in a DerivedStateRecord
 * together with the state objects read while computing it; it is computed again only when one of
 * those has been written since. Reading it counts, for the observers, as reading its dependencies.
 */
public class DerivedState implements ReadableState, ValueState, ObservableValue, ContentState {
    public final Function0 calculation;
    public final MutationPolicy policy;
    public DerivedStateRecord head = new DerivedStateRecord();

    public DerivedState(Function0 calculation, MutationPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Chainable firstRecord() {
        return head;
    }

    /** The record valid in snapshot, computing the value again first when a dependency changed. */
    public Chainable resolveRecord(DerivedStateRecord record, SnapshotReader snapshot, boolean forceDependencyReads, MutationPolicy policy) {
        if (record.isValid(this, snapshot)) {
            if (forceDependencyReads) {
                reportDependencies(record);
            }
            return record;
        }
        DerivedStateRef dependencies = new DerivedStateRef();
        Function1 recorder = state -> {
            if (state != this) {
                dependencies.put(state, 1);
            }
            return Unit.INSTANCE;
        };
        ObjectVector observers = ThreadLocalPool.acquire();
        for (int i = 0; i < observers.size; i++) {
            ((CalculationObserver) observers.content[i]).prepare();
        }
        Object result;
        try {
            result = GlobalListHolder.observeReads(recorder, calculation);
        } finally {
            for (int i = 0; i < observers.size; i++) {
                ((CalculationObserver) observers.content[i]).dispose();
            }
        }
        Object previous = record.getCurrentResult();
        // An equivalent result keeps the previous one, so readers see no change.
        if (previous != DerivedStateRecord.Companion.getUNSET_MARKER() && policy != null && policy.equivalent(result, previous)) {
            result = previous;
        }
        synchronized (GlobalListHolder.lock) {
            record.setDependencyValues(dependencies);
            record.setCurrentResult(result);
        }
        record.setCachedAge(record.computeHash(this, snapshot));
        synchronized (GlobalListHolder.lock) {
            record.setCachedHash(snapshot.snapshotId());
            record.setCachedSize(snapshot.modificationCount());
        }
        return record;
    }

    private static void reportDependencies(DerivedStateRecord record) {
        DerivedStateRef dependencies = record.getDependencyValues();
        for (int i = 0; i < dependencies.capacity; i++) {
            if (dependencies.isFull(i)) {
                GlobalListHolder.notifyRead(dependencies.objects[i]);
            }
        }
    }

    @Override
    public Object getValue() {
        GlobalListHolder.notifyRead(this);
        SnapshotReader snapshot = GlobalListHolder.current();
        DerivedStateRecord record = (DerivedStateRecord) GlobalListHolder.readable(head, snapshot);
        return ((DerivedStateRecord) resolveRecord(record, snapshot, true, policy)).getCurrentResult();
    }

    public DerivedValue currentRecord() {
        SnapshotReader snapshot = GlobalListHolder.current();
        DerivedStateRecord record = (DerivedStateRecord) resolveRecord((DerivedStateRecord) GlobalListHolder.readable(head, snapshot), snapshot, false, policy);
        Object value = record.getCurrentResult();
        return () -> value;
    }
}
