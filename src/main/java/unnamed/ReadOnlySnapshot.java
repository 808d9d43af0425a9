/*
 * A snapshot that only reads. It is always valid, has no invalidation callback, ignores
 * markApplied and throws on any write. A reference count starting at 1 governs its life: acquire
 * and release adjust it, and closeSnapshot runs when it reaches zero. dispose releases that
 * initial reference once and frees the pinning handle under the global lock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends SnapshotReader
{
    public int refCount;
    public final Function1 readObserver;
    
    @Override
    public final boolean isValid() {
        return true;
    }
    
    @Override
    public final Function1 getInvalid$runtime_release() {
        return null;
    }
    
    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }
    
    @Override
    public final void acquire() {
        ++this.refCount;
    }
    
    @Override
    public final void release() {
        final int refCount = this.refCount - 1;
        this.refCount = refCount;
        // Only the step that lands exactly on zero closes the snapshot.
        if (refCount == 0) {
            this.closeSnapshot();
        }
    }
    
    @Override
    public final void markApplied() {
    }
    
    @Override
    public final void dispose() {
        // The disposed flag makes repeated dispose calls no-ops, so the initial reference is
        // released at most once.
        if (!this.disposed) {
            this.release();
            this.disposed = true;
            final Object lock = GlobalListHolder.lock;
            synchronized (lock) {
                final int handle = this.pinningHandle;
                // A negative handle means none is held. Resetting it to -1 after release keeps it
                // from being freed twice.
                if (handle >= 0) {
                    GlobalListHolder.releasePinningHandle(handle);
                    this.pinningHandle = -1;
                }
            }
        }
    }
    
    @Override
    public final void reject(final ReadableState readableState) {
        final GlobalSnapshotState globalState = GlobalListHolder.globalState;
        // Any attempt to modify state through this snapshot throws IllegalStateException.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }
    
    @Override
    public final SnapshotReader createNested(final Function1 callback1) {
        // Disposed snapshots are rejected first. Nested snapshots share this snapshot's id and
        // invalid set, and merge the new callback with this read observer.
        GlobalListHolder.validateNotDisposed(this);
        return new NestedReadOnlySnapshot(this.id, this.invalidIds, GlobalListHolder.mergedObserver(callback1, this.readObserver, true), this);
    }
    
    public ReadOnlySnapshot(final int n, final IdSet idSet, final Function1 readObserver) {
        super(n, idSet);
        this.readObserver = readObserver;
        this.refCount = 1;
    }
}
