/*
 * Ties a coroutine job to a pair of lifecycle events: the job is launched and stored in a shared
 * holder when the create event arrives and cancelled through that holder on the destroy event. A
 * waiting continuation is resumed with Unit once the owner reaches ON_DESTROY.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

public final class LifecycleJobObserver implements LifecycleEventObserver {
   public final Lifecycle.Event createEvent;
   public final ObjectHolder jobHolder;
   public final CoroutineScope scope;
   public final Lifecycle.Event destroyEvent;
   public final CancellableContinuation continuation;
   public final Mutex resultSink;
   public final Function2 function;

   public LifecycleJobObserver(
      Lifecycle.Event createEvent, ObjectHolder jobHolder, CoroutineScope scope, Lifecycle.Event destroyEvent, CancellableContinuation continuation, Mutex resultSink, Function2 function
   ) {
      this.createEvent = createEvent;
      this.jobHolder = jobHolder;
      this.scope = scope;
      this.destroyEvent = destroyEvent;
      this.continuation = continuation;
      this.resultSink = resultSink;
      this.function = (Function2) function;
   }

   // Starts a job on the create event, cancels it on the destroy event and resumes the waiter once the owner is destroyed.
   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      ObjectHolder jobHolder = this.jobHolder;
      if (event == this.createEvent) {
         LaunchedBlock block = new LaunchedBlock(this.resultSink, (Function2) this.function, null);
         // The job is kept in the holder so a later destroy callback can reach it; the early
         // return stops a create event from also being checked against the other events.
         jobHolder.value = CoroutineLauncher.launch(this.scope, null, null, block, 3);
         return;
      }

      if (event == this.destroyEvent) {
         Job job = (Job) jobHolder.value;
         if (job != null) {
            job.cancel(null);
         }

         // Clearing the holder means a repeated destroy event finds no job and does nothing.
         jobHolder.value = null;
      }

      // Not exclusive with the check above: if destroyEvent is ON_DESTROY, the job is cancelled
      // before the continuation resumes.
      if (event == Lifecycle.Event.ON_DESTROY) {
         Unit unit = Unit.INSTANCE;
         this.continuation.resumeWith(unit);
      }
   }
}
