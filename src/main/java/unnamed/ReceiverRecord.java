/*
 * Record that pairs an IntentFilter with a BroadcastReceiver and carries two mutable flags,
 * broadcasting and dead. toString prints the receiver and filter, and adds " DEAD" only once dead
 * is set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
   public final IntentFilter filter;
   public final BroadcastReceiver receiver;
   public boolean broadcasting;
   public boolean dead;

   public ReceiverRecord(IntentFilter _filter, BroadcastReceiver _receiver) {
      this.filter = _filter;
      this.receiver = _receiver;
   }

   @Override
   public final String toString() {
      // 128 is only the builder's starting capacity, and the builder grows if the text is longer.
      StringBuilder builder = new StringBuilder(128);
      builder.append("Receiver{");
      builder.append(this.receiver);
      builder.append(" filter=");
      builder.append(this.filter);
      if (this.dead) {
         builder.append(" DEAD");
      }

      builder.append("}");
      return builder.toString();
   }
}
