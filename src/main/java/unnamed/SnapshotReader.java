package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot: a view of state objects under an id, with the observers told of reads and writes
 * made while it is entered. State objects keep one value each (no isolation between snapshots);
 * a write gives the record a new id, so readers can tell that it changed.
 */
public abstract class SnapshotReader {
    public int id;
    public IdSet invalidIds;
    public boolean disposed;
    /** -1 when no pinning handle is held. */
    public int pinningHandle = -1;
    protected SnapshotReader(int id, IdSet invalidIds) {
        this.id = id;
        this.invalidIds = invalidIds;
    }

    /** Whether this snapshot only reads (it refuses writes). */
    public abstract boolean isValid();

    /** The write observer. */
    public abstract Function1 getInvalid$runtime_release();

    public abstract Function1 getReadObserver();

    public abstract void acquire();

    public abstract void release();

    public abstract void markApplied();

    public abstract void dispose();

    /** Called before state is written in this snapshot; a snapshot that takes no writes throws. */
    public abstract void reject(ReadableState state);

    public abstract SnapshotReader createNested(Function1 readObserver);

    public final int getId() {
        return id;
    }

    public final int snapshotId() {
        return id;
    }

    /** Counts writes; it moves whenever any state object changes. */
    public final int modificationCount() {
        return GlobalListHolder.writeCount;
    }

    public void closeSnapshot() {
        disposed = true;
    }

    /** Runs block with this snapshot current on this thread. */
    public final Object enter(Function0 block) {
        SnapshotReader previous = GlobalListHolder.makeCurrent(this);
        try {
            return block.invoke();
        } finally {
            GlobalListHolder.makeCurrent(previous);
        }
    }
}
