package unnamed;

import java.util.LinkedHashSet;

/**
 * One set of nodes waiting for the Combiner's next invalidation pass: accept adds a node once,
 * count is the number waiting.
 */
public final class PendingSlot {
   public int count;
   private final LinkedHashSet<Object> items = new LinkedHashSet<>(SlotDefaults.initialSize);

   public boolean accept(Object value) {
      if (!this.items.add(value)) {
         return false;
      }
      this.count = this.items.size();
      return true;
   }

   public boolean isPending() {
      return this.count != 0;
   }

   public void clear() {
      this.items.clear();
      this.count = 0;
   }
}
