/*
 * Redeclares the kotlinx.coroutines Job members in a local interface. getParent is narrowed to
 * return this package's Job type. The interface only declares methods; implementers supply all
 * behaviour.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

public interface Job extends kotlinx.coroutines.Job {
    Object join(Continuation continuation);

    DisposableHandle invokeOnCompletion(Function1 handler);

    CancellationException getCancellationException();

    boolean isActive();

    void cancel(CancellationException cause);

    Job getParent();

    boolean isCancelled();

    Sequence getChildren();

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    boolean start();

    ChildHandle attachChild(ChildJob child);
}
