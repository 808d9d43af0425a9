/*
 * Holds callbacks behind a private lock and a done flag. complete sets the flag, runs each queued
 * callback while still holding the lock, then empties the list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CallbackQueue {
   public final Object lock;
   public final ArrayList callbacks;
   public boolean done;

   public final void complete() {
      synchronized (this.lock) {
         this.done = true;
         for (Function0 callback : (ArrayList<Function0>)this.callbacks) {
            callback.invoke();
         }

         this.callbacks.clear();
      }
   }

   public final boolean isDone() {
      boolean done;
      synchronized (this.lock) {
         done = this.done;
      }

      return done;
   }

   /**
    * The executor is only checked for null, and callbackOwner is not stored. Nothing shown here
    * adds to callbacks.
    */
   public CallbackQueue(TaskExecutor executor, CallbackOwner callbackOwner) {
      Intrinsics.checkParameterIsNotNull(executor, "executor");
      this.lock = new Object();
      this.callbacks = new ArrayList<>();
   }
}
