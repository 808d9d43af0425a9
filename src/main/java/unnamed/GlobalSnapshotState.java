/*
 * Stands for the global snapshot. It has no observers, refuses no write, reports itself as not
 * valid and cannot be disposed, and nesting it yields a new read-only snapshot with a fresh id
 * from GlobalListHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The global snapshot, current on every thread that entered no other; each write moves its id on. */
public final class GlobalSnapshotState extends SnapshotReader {
    public GlobalSnapshotState(int id) {
        super(id, BitmaskSet.EMPTY);
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public Function1 getInvalid$runtime_release() {
        return null;
    }

    @Override
    public Function1 getReadObserver() {
        return null;
    }

    @Override
    public void acquire() {
    }

    @Override
    public void release() {
    }

    @Override
    public void markApplied() {
    }

    @Override
    public void dispose() {
        // Disposal always fails, because GlobalListHolder.current falls back to this snapshot on
        // threads that entered no other.
        throw new IllegalStateException("Cannot dispose the global snapshot");
    }

    @Override
    public void reject(ReadableState state) {
    }

    @Override
    public SnapshotReader createNested(Function1 readObserver) {
        return GlobalListHolder.takeSnapshot(readObserver);
    }
}
