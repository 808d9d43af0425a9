/*
 * Gives a read-only view inside an enclosing snapshot, sharing the id and invalid set it was
 * given. It keeps the parent alive through a reference count. Any write is rejected with an
 * exception. Snapshots nested in it attach to the same parent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A read-only snapshot taken inside another; it holds a reference on its parent until disposed. */
public final class NestedReadOnlySnapshot extends SnapshotReader {
    public final Function1 readObserver;
    public final SnapshotReader parent;

    public NestedReadOnlySnapshot(int id, IdSet invalidIds, Function1 readObserver, SnapshotReader parent) {
        super(id, invalidIds);
        this.readObserver = readObserver;
        this.parent = parent;
        // This reference is the one that dispose gives back.
        parent.acquire();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public Function1 getInvalid$runtime_release() {
        return null;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public void acquire() {
        parent.acquire();
    }

    @Override
    public void release() {
        parent.release();
    }

    @Override
    public void markApplied() {
    }

    @Override
    public void dispose() {
        // The disposed flag releases the parent at most once, however often dispose is called.
        if (!disposed) {
            disposed = true;
            parent.release();
        }
    }

    @Override
    public void reject(ReadableState state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public SnapshotReader createNested(Function1 observer) {
        GlobalListHolder.validateNotDisposed(this);
        // The new snapshot is given parent, not this, and takes its own reference on it in the
        // constructor. Its read observer merges the given one with this one's.
        return new NestedReadOnlySnapshot(id, invalidIds, GlobalListHolder.mergedObserver(observer, readObserver, true), parent);
    }
}
