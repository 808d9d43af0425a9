/*
 * Immutable state holding a non-null list of recent items, and compared, hashed and printed
 * through that list. Equality relies on the list's own equals, so two states whose lists hold
 * equal elements in the same order are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecentViewState {

   public final List recentItems;

   public RecentViewState(List recentItems) {
      // A null list throws here, so hashCode and toString never see null.
      Intrinsics.checkParameterIsNotNull(recentItems, "recentItems");
      this.recentItems = recentItems;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label21: {
            if (other instanceof RecentViewState) {
               if (Intrinsics.areEqual(this.recentItems, ((RecentViewState)other).recentItems)) {
                  break label21;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      return this.recentItems.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RecentViewState(recentItems=");
      builder.append(this.recentItems);
      builder.append(")");
      return builder.toString();
   }
}
