package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

/**
 * Handle for a cancellable unit of work with a parent, children and completion callbacks.
 */
public interface Job extends ContextElement {
    Object join(SuspendContinuation continuation);

    DisposableRef invokeOnCompletion(Function1 handler);

    CancellationException getCancellationException();

    boolean isActive();

    void cancel(CancellationException cause);

    Job getParent();

    boolean isCancelled();

    JobSequence getChildren();

    DisposableRef invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    boolean start();

    AttachedChildHandle attachChild(ChildJobNode child);
}
