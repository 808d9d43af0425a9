package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot that takes writes, with a read and a write observer. Writes go to the state objects
 * at once (there is no isolation), so applying it has nothing left to do.
 */
public final class TrackedSnapshot extends SnapshotReader {
    public final Function1 readObserver;
    public final Function1 writeObserver;
    private int refCount = 1;

    public TrackedSnapshot(int id, InvalidIdSet invalidIds, Function1 readObserver, Function1 writeObserver) {
        super(id, invalidIds);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public Function1 getInvalid$runtime_release() {
        return writeObserver;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public void acquire() {
        refCount++;
    }

    @Override
    public void release() {
        if (--refCount == 0) {
            closeSnapshot();
        }
    }

    @Override
    public void markApplied() {
    }

    @Override
    public void dispose() {
        if (!disposed) {
            release();
            disposed = true;
        }
    }

    @Override
    public void reject(ReadableState state) {
        GlobalListHolder.validateNotDisposed(this);
    }

    @Override
    public SnapshotReader createNested(Function1 observer) {
        GlobalListHolder.validateNotDisposed(this);
        return new NestedReadOnlySnapshot(id, invalidIds, GlobalListHolder.mergedObserver(observer, readObserver, true), this);
    }
}
