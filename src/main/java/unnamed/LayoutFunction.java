/*
 * Turns one measured Placeable into placement callbacks chosen by index, and every case puts that
 * same placeable at the origin. Cases 0, 5 and the default use placeAt; cases 1, 2, 3, 6 and 7 use
 * placeRelative; case 4 uses placeWithOffset with a zero long offset. Case 5 also rejects a null
 * scope, and every case returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutFunction extends Lambda implements Function1 {
   public final int index;
   /**
    * Fixed at construction and placed again on each invocation.
    */
   public final Placeable block;

   public LayoutFunction(Placeable block, int index) {
      super(1);
      this.index = index;
      this.block = block;
   }

   @Override
   public final Object invoke(Object input) {
      Unit unit;
      Placeable placeable;
      switch(this.index) {
         case 0: {
            PlacementScope scope = (PlacementScope)input;
            placeable = this.block;
            PlacementScope.placeAt(scope, placeable, 0, 0);
            unit = Unit.INSTANCE;
            return unit;
         }
         case 1: {
            PlacementScope scope = (PlacementScope)input;
            placeable = this.block;
            // Unlike placeAt, placeRelative goes through the scope's relative placement, which the
            // placeAt cases bypass.
            PlacementScope.placeRelative(scope, placeable, 0, 0);
            unit = Unit.INSTANCE;
            return unit;
         }
         case 2: {
            PlacementScope scope = (PlacementScope)input;
            placeable = this.block;
            PlacementScope.placeRelative(scope, placeable, 0, 0);
            unit = Unit.INSTANCE;
            return unit;
         }
         case 3: {
            PlacementScope scope = (PlacementScope)input;
            placeable = this.block;
            PlacementScope.placeRelative(scope, placeable, 0, 0);
            unit = Unit.INSTANCE;
            return unit;
         }
         case 4: {
            PlacementScope scope = (PlacementScope)input;
            placeable = this.block;
            // A zero long offset, so the placeable lands at the origin as in the other cases.
            PlacementScope.placeWithOffset(scope, placeable, 0L);
            unit = Unit.INSTANCE;
            return unit;
         }
         case 5: {
            PlacementScope scope = (PlacementScope)input;
            // A null scope fails here with the name "$this$layout" before anything is placed.
            Intrinsics.checkParameterIsNotNull(scope, "$this$layout");
            placeable = this.block;
            PlacementScope.placeAt(scope, placeable, 0, 0);
            unit = Unit.INSTANCE;
            return unit;
         }
         case 6: {
            PlacementScope scope = (PlacementScope)input;
            placeable = this.block;
            PlacementScope.placeRelative(scope, placeable, 0, 0);
            unit = Unit.INSTANCE;
            return unit;
         }
         case 7: {
            PlacementScope scope = (PlacementScope)input;
            placeable = this.block;
            PlacementScope.placeRelative(scope, placeable, 0, 0);
            unit = Unit.INSTANCE;
            return unit;
         }
         default: {
            PlacementScope scope = (PlacementScope)input;
            placeable = this.block;
            PlacementScope.placeAt(scope, placeable, 0, 0);
            unit = Unit.INSTANCE;
            return unit;
         }
      }

   }
}
