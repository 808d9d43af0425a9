/*
 * Forwards launch calls to whatever Launcher the shared AtomicReference holds at call time, and
 * fails with IllegalStateException while it is empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredLauncher extends Launcher {
   public final AtomicReference delegateRef;

   public DeferredLauncher(AtomicReference delegateRef) {
      this.delegateRef = delegateRef;
   }

   @Override
   public final void launch(Object input) {
      // The reference is read once per call, so a delegate set later is used by the next launch.
      Launcher target = (Launcher)this.delegateRef.get();
      if (target == null) {
         throw new IllegalStateException("Operation cannot be started before fragment is in created state");
      } else {
         target.launch(input);
      }
   }
}
