package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Ties a launched job to two chosen lifecycle events and resumes the waiting continuation when
 * ON_DESTROY arrives.
 */
public final class LifecycleJobObserver implements LifecycleStateCallback {
   public final LifecycleEventType createEvent;
   public final ObjectHolder jobHolder;
   public final TaskScope scope;
   public final LifecycleEventType destroyEvent;
   public final WaitingContinuation continuation;
   public final ResultSink resultSink;
   public final SuspendBlock function;

   public LifecycleJobObserver(
      LifecycleEventType createEvent, ObjectHolder jobHolder, TaskScope scope, LifecycleEventType destroyEvent, WaitingContinuation continuation, ResultSink resultSink, Function2 function
   ) {
      this.createEvent = createEvent;
      this.jobHolder = jobHolder;
      this.scope = scope;
      this.destroyEvent = destroyEvent;
      this.continuation = continuation;
      this.resultSink = resultSink;
      this.function = (SuspendBlock) function;
   }

   // Starts a job on the create event, cancels it on the destroy event and resumes the waiter once the owner is destroyed.
   @Override
   public final void onStateChanged(LifecycleSource source, LifecycleEventType event) {
      ObjectHolder jobHolder = this.jobHolder;
      if (event == this.createEvent) {
         LaunchedBlock block = new LaunchedBlock(this.resultSink, (Function2) this.function, null);
         jobHolder.value = CoroutineLauncher.launch(this.scope, null, null, block, 3);
         return;
      }

      if (event == this.destroyEvent) {
         CancellableJob job = (CancellableJob) jobHolder.value;
         if (job != null) {
            job.cancel(null);
         }

         // Cleared so that a later create event starts fresh and a repeated destroy event has
         // nothing to cancel.
         jobHolder.value = null;
      }

      // This is checked separately from destroyEvent. When destroyEvent is ON_DESTROY, the job is
      // cancelled before the waiter resumes.
      if (event == LifecycleEventType.ON_DESTROY) {
         Unit unit = Unit.INSTANCE;
         this.continuation.resumeWith(unit);
      }
   }
}
