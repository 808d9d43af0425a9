/*
 * Forwards lifecycle events to one of two owners chosen by kind. Kind 0 copies the event's target
 * state into a NavigationController. Once a graph is set, it also copies that state into every
 * back-stack entry and refreshes each one. Any other kind sets a LifecycleTracker's started flag
 * on start and clears it on stop.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;

    public LifecycleObserverAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
            {
                NavigationController controller = (NavigationController) this.owner;
                Intrinsics.checkParameterIsNotNull(controller, "this$0");
                controller.hostLifecycleState = event.getTargetState();
                // Without a graph, only the controller's own host state is recorded.
                if (controller.graph != null) {
                    for (BackStackEntry entry : (Iterable<BackStackEntry>) controller.backQueue) {
                        entry.getClass();
                        entry.hostLifecycleState = event.getTargetState();
                        entry.updateState();
                    }
                }
                return;
            }
            default:
            {
                LifecycleTracker target = (LifecycleTracker) this.owner;
                Intrinsics.checkParameterIsNotNull(target, "this$0");
                // Other events, such as ON_RESUME or ON_PAUSE, leave started unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    target.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    target.started = false;
                }
                return;
            }
        }
    }
}
