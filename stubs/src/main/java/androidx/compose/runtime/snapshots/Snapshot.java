/*
 * Stand-in for androidx.compose.runtime.snapshots.Snapshot as the code calls it: taking a
 * read-only snapshot, entering and disposing it, and registering an apply observer; the work is
 * done by the project's snapshot classes (unnamed.GlobalListHolder, unnamed.ReadOnlySnapshot).
 */
package androidx.compose.runtime.snapshots;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Set;

import unnamed.GlobalListHolder;
import unnamed.SnapshotReader;

public final class Snapshot {
    public static final Companion Companion = new Companion();

    private final SnapshotReader snapshot;

    private Snapshot(SnapshotReader snapshot) {
        this.snapshot = snapshot;
    }

    public <T> T enter(Function0<? extends T> block) {
        return (T) snapshot.enter(block);
    }

    public void dispose() {
        snapshot.dispose();
    }

    public static Snapshot takeSnapshot(Function1<Object, kotlin.Unit> readObserver) {
        return Companion.takeSnapshot(readObserver);
    }

    public static ObserverHandle registerApplyObserver(Function2<? super Set<? extends Object>, ? super Snapshot, kotlin.Unit> observer) {
        return Companion.registerApplyObserver(observer);
    }

    /** What registerApplyObserver returns: dispose removes the observer. */
    public interface ObserverHandle {
        void dispose();
    }

    public static final class Companion {
        private Companion() {
        }

        public Snapshot takeSnapshot(Function1<Object, kotlin.Unit> readObserver) {
            return new Snapshot(GlobalListHolder.current().createNested(readObserver));
        }

        public ObserverHandle registerApplyObserver(Function2<? super Set<? extends Object>, ? super Snapshot, kotlin.Unit> observer) {
            Function0 remove = GlobalListHolder.registerApplyObserver((changed, snapshot) -> observer.invoke((Set<? extends Object>) changed, new Snapshot((SnapshotReader) snapshot)));
            return remove::invoke;
        }
    }
}
