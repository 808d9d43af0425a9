package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The snapshot core: the global snapshot, the snapshot current on each thread, and the observers.
 * Reads of state objects go to the current snapshot's read observer and to the read observers in
 * effect on the reading thread; writes go to the current snapshot's write observer, to every
 * registered write observer and, as a change set of one object, to every apply observer.
 */
public final class GlobalListHolder {
    public static final Object lock = new Object();
    /** The same lock, under the name the apply-observer list is guarded by. */
    public static final Object LOCK = lock;
    /** The apply observers: a list that is replaced, never changed, under LOCK. */
    public static List items = Collections.emptyList();
    public static int nextId = 2;
    /** Counts writes to state objects. */
    public static int writeCount;
    public static final GlobalSnapshotState globalState = new GlobalSnapshotState(1);

    private static final ThreadLocal<SnapshotReader> currentSnapshot = new ThreadLocal<>();
    private static final ThreadLocal<ArrayList<Function1>> readObservers = ThreadLocal.withInitial(ArrayList::new);
    private static final CopyOnWriteArrayList<Function1> writeObservers = new CopyOnWriteArrayList<>();

    private GlobalListHolder() {
    }

    /** The snapshot current on this thread. */
    public static SnapshotReader current() {
        SnapshotReader snapshot = currentSnapshot.get();
        return snapshot != null ? snapshot : globalState;
    }

    /** Makes snapshot current on this thread (null for the global one); returns the one it replaces. */
    static SnapshotReader makeCurrent(SnapshotReader snapshot) {
        SnapshotReader previous = currentSnapshot.get();
        currentSnapshot.set(snapshot == globalState ? null : snapshot);
        return previous;
    }

    public static int newId() {
        synchronized (lock) {
            return nextId++;
        }
    }

    /** A read-only snapshot whose reads go to readObserver. */
    public static ReadOnlySnapshot takeSnapshot(Function1 readObserver) {
        return new ReadOnlySnapshot(newId(), BitmaskSet.EMPTY, readObserver);
    }

    /** The record of the chain that snapshot reads: with one value per state object, the head. */
    public static Chainable readable(Chainable record, SnapshotReader snapshot) {
        return record;
    }

    /** Records are not recycled, so a pinning handle holds nothing back. */
    public static void releasePinningHandle(int handle) {
    }

    public static void validateNotDisposed(SnapshotReader snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    /** An observer that calls both (either may be null); with both null, null. */
    public static Function1 mergedObserver(Function1 first, Function1 second, boolean merge) {
        if (first == null || !merge) {
            return first != null ? first : second;
        }
        if (second == null || first == second) {
            return first;
        }
        return new DualActionFunction(first, second, 1);
    }

    /** Runs block with observer told of every state read on this thread meanwhile. */
    public static Object observeReads(Function1 observer, Function0 block) {
        ArrayList<Function1> observers = readObservers.get();
        observers.add(observer);
        try {
            return block.invoke();
        } finally {
            observers.remove(observers.size() - 1);
        }
    }

    public static void registerWriteObserver(Function1 observer) {
        writeObservers.add(observer);
    }

    public static void unregisterWriteObserver(Function1 observer) {
        writeObservers.remove(observer);
    }

    /** Registers observer for the sets of changed state objects; the handle's invoke removes it. */
    public static Function0 registerApplyObserver(Function2 observer) {
        synchronized (LOCK) {
            ArrayList next = new ArrayList(items);
            next.add(observer);
            items = next;
        }
        return () -> {
            synchronized (LOCK) {
                ArrayList next = new ArrayList(items);
                next.remove(observer);
                items = next;
            }
            return Unit.INSTANCE;
        };
    }

    /** Called by a state object when it is read. */
    public static void notifyRead(Object state) {
        Function1 snapshotObserver = current().getReadObserver();
        if (snapshotObserver != null) {
            snapshotObserver.invoke(state);
        }
        ArrayList<Function1> observers = readObservers.get();
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).invoke(state);
        }
    }

    /** Called by a state object before it writes record: the snapshot may refuse the write. */
    public static void writing(ReadableState state, Chainable record) {
        current().reject(state);
        synchronized (lock) {
            record.sequenceId = nextId++;
            writeCount++;
        }
    }

    /** Called by a state object after its value changed. */
    public static void notifyWrite(Object state) {
        SnapshotReader snapshot = current();
        Function1 snapshotObserver = snapshot.getInvalid$runtime_release();
        if (snapshotObserver != null) {
            snapshotObserver.invoke(state);
        }
        for (Function1 observer : writeObservers) {
            observer.invoke(state);
        }
        List observers;
        synchronized (LOCK) {
            observers = items;
        }
        if (!observers.isEmpty()) {
            Set<Object> changed = Collections.singleton(state);
            for (Object observer : observers) {
                ((Function2) observer).invoke(changed, snapshot);
            }
        }
    }
}
