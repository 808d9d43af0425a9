/*
 * Places a captured list of Placeables during layout. invoke receives the PlacementScope and puts
 * every item at offset 0,0 in list order. Kinds 0 to 3 use placeRelative, and any other kind uses
 * placeAt. The list is held by reference and read when invoke runs, so changes made to it before
 * then are seen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class DrawCommandList extends Lambda implements Function1 {
   public final int kind;
   public final ArrayList items;

   public DrawCommandList(int kind, ArrayList items) {
      super(1);
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            PlacementScope scope = (PlacementScope)value;
            ArrayList items = this.items;
            int size = items.size();

            // The size is read once before the loop, so the list must not shrink while items are
            // placed.
            for(int i = 0; i < size; ++i) {
               PlacementScope.placeRelative(scope, (Placeable)items.get(i), 0, 0);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            PlacementScope scope = (PlacementScope)value;
            ArrayList items = this.items;
            // getLastIndex is -1 for an empty list, so the guard skips placement; otherwise the
            // loop runs from 0 through last inclusive, e.g. three items give last 2 and three
            // placements.
            int last = CollectionsKt.getLastIndex(items);
            if (last >= 0) {
               int i = 0;

               while(true) {
                  PlacementScope.placeRelative(scope, (Placeable)items.get(i), 0, 0);
                  if (i == last) {
                     break;
                  }

                  ++i;
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            PlacementScope scope = (PlacementScope)value;
            ArrayList items = this.items;
            int size = items.size();

            for(int i = 0; i < size; ++i) {
               PlacementScope.placeRelative(scope, (Placeable)items.get(i), 0, 0);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            PlacementScope scope = (PlacementScope)value;
            ArrayList items = this.items;
            int size = items.size();

            for(int i = 0; i < size; ++i) {
               PlacementScope.placeRelative(scope, (Placeable)items.get(i), 0, 0);
            }

            return Unit.INSTANCE;
         }
         default: {
            PlacementScope scope = (PlacementScope)value;
            ArrayList items = this.items;
            int size = items.size();

            for(int i = 0; i < size; ++i) {
               // Same traversal, but with placeAt instead of placeRelative.
               PlacementScope.placeAt(scope, (Placeable)items.get(i), 0, 0);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
