/*
 * Tracks pending slots and calls its callback with a CombinedSignal when a slot accepts a value
 * while exactly one of the first three slots is counted. tryFire is the entry point: the slot
 * decides whether it accepts the value, and the sum of the counts decides whether the callback
 * runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Combiner {

   public final Function1 callback;
   public final Function0 listener;
   public final PendingSlot pendingA;
   public final PendingSlot pendingB;
   public final PendingSlot pendingC;
   public final PendingSlot pendingD;

   public Combiner(Function1 callback, Function0 listener) {
      this.callback = callback;
      this.listener = listener;
      int initialSize = SlotDefaults.initialSize;
      this.pendingA = new PendingSlot();
      this.pendingB = new PendingSlot();
      this.pendingC = new PendingSlot();
      this.pendingD = new PendingSlot();
   }

   public final boolean hasPending() {
      return this.pendingA.isPending() || this.pendingC.isPending() || this.pendingB.isPending();
   }

   public final void tryFire(PendingSlot slot, Object value) {
      // Counts are read after accept. Example: counts A=1, B=0, C=0 sum to 1 and the callback
      // runs, while A=1, B=1 sum to 2 and nothing fires.
      if (slot.accept(value) && this.pendingA.count + this.pendingB.count + this.pendingC.count == 1) {
         CombinedSignal signal = new CombinedSignal(this);
         this.callback.invoke(signal);
      }

   }
}
