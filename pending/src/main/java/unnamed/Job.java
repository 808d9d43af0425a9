package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Handle for a cancellable unit of work with a parent, children and completion callbacks.
 */
public interface Job extends ContextElement {
    Object join(SuspendContinuation continuation);

    DisposableRef invokeOnCompletion(Callback1 handler);

    CancellationException getCancellationException();

    boolean isActive();

    void cancel(CancellationException cause);

    Job getParent();

    boolean isCancelled();

    JobSequence getChildren();

    DisposableRef invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Callback1 handler);

    boolean start();

    AttachedChildHandle attachChild(ChildJobNode child);
}
