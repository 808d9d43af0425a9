/*
 * One class that plays several roles, chosen by the constructor and recorded in type: a receiver
 * wrapper over an application context (type 0), a loader observer (type 1), a single-value holder
 * (type 3), a logger factory (type 4), and otherwise a holder of two preset values. The untyped
 * primary and secondary fields hold different objects in each role. Every method casts them to the
 * types its own role expects, so calling a method meant for another role fails with
 * ClassCastException. The registered flag also changes meaning with the role.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;

import org.slf4j.ILoggerFactory;

public final class BroadcastReceiverHolder implements DataObserver, ILoggerFactory {
   public boolean registered;
   public final Object primary;
   public Object secondary;
   public final int type;

   public BroadcastReceiverHolder(Context context, Handler handler, ReceiverCallback callback) {
      this.type = 0;
      this.primary = context.getApplicationContext();
      this.secondary = new ForwardingReceiver(this, handler, callback);
   }

   /**
    * Marks the holder registered before returning secondary as a future. This only works after
    * setScheduledFuture has stored a ScheduledFuture there.
    */
   public Future getFutureRegistration() {
      this.registered = true;
      return (ScheduledFuture) this.secondary;
   }

   /**
    * Guarded by the flag, so a second call, or a call before registration, does nothing instead of
    * unregistering twice.
    */
   public void unregister() {
      if (this.registered) {
         ((Context) this.primary).unregisterReceiver((ForwardingReceiver) this.secondary);
         this.registered = false;
      }

   }

   public void setScheduledFuture(ScheduledFuture future) {
      // Locks on primary. Once registered is true, later futures are ignored and the stored one is
      // kept.
      synchronized (this.primary) {
         if (this.registered) {
            return;
         }

         this.secondary = future;
      }

   }

   @Override
   public void onChanged(Object data) {
      // Sets the flag first, then forwards the data together with primary as the loader to the
      // stored callbacks.
      this.registered = true;
      ((LoadCallbacks) this.secondary).onLoadFinished((DataLoader) this.primary, data);
   }

   @Override
   public synchronized CloseableLogger getLogger(String name) {
      DeferredLogger logger = (DeferredLogger) ((HashMap) this.primary).get(name);
      if (logger == null) {
         logger = new DeferredLogger(name, (LinkedBlockingQueue) this.secondary, this.registered);
         ((HashMap) this.primary).put(name, logger);
      }

      return logger;
   }

   @Override
   public String toString() {
      // Only the observer role (type 1) describes itself through its callbacks; every other type
      // uses the default Object form.
      switch (this.type) {
         case 1:
            return ((LoadCallbacks) this.secondary).toString();
         default:
            return super.toString();
      }
   }

   public BroadcastReceiverHolder(int type) {
      this.type = type;
      switch (type) {
         case 4:
            // Logger factory: loggers are cached by name and share one event queue.
            this.registered = false;
            this.primary = new HashMap<>();
            this.secondary = new LinkedBlockingQueue<>();
            return;
         default:
            // Any type other than 4 takes this branch and starts out registered.
            this.primary = DetailLevel.Headers;
            this.secondary = FormatStyle.Simple;
            this.registered = true;
            return;
      }
   }

   public BroadcastReceiverHolder(DataLoader subject, LoadCallbacks observer) {
      this.type = 1;
      this.registered = false;
      this.primary = subject;
      this.secondary = observer;
   }

   /**
    * Only primary is set here, so secondary stays null and registered stays false.
    */
   public BroadcastReceiverHolder(Object value) {
      super();
      this.type = 3;
      this.primary = value;
   }
}
