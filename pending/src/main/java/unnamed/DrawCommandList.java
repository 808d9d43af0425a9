package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;

/**
 * Every kind places each item at offset (0, 0); the kinds differ only in the placement call.
 */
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
            PlacementArea scope = (PlacementArea)value;
            ArrayList items = this.items;
            int size = items.size();

            for(int i = 0; i < size; ++i) {
               PlacementArea.placeItem(scope, (PlaceableItem)items.get(i), 0, 0);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            PlacementArea scope = (PlacementArea)value;
            ArrayList items = this.items;
            // An empty list gives -1, so nothing is placed.
            int last = ListExtensions.lastIndex(items);
            if (last >= 0) {
               int i = 0;

               while(true) {
                  PlacementArea.placeItem(scope, (PlaceableItem)items.get(i), 0, 0);
                  if (i == last) {
                     break;
                  }

                  ++i;
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            PlacementArea scope = (PlacementArea)value;
            ArrayList items = this.items;
            int size = items.size();

            for(int i = 0; i < size; ++i) {
               PlacementArea.placeItem(scope, (PlaceableItem)items.get(i), 0, 0);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            PlacementArea scope = (PlacementArea)value;
            ArrayList items = this.items;
            int size = items.size();

            // Kind 3 places items with a layer.
            for(int i = 0; i < size; ++i) {
               PlacementArea.placeItemWithLayer(scope, (PlaceableItem)items.get(i), 0, 0);
            }

            return Unit.INSTANCE;
         }
         // Any kind above 3 places items with absolute placement, ignoring layout direction.
         default: {
            PlacementArea scope = (PlacementArea)value;
            ArrayList items = this.items;
            int size = items.size();

            for(int i = 0; i < size; ++i) {
               PlacementArea.placeItemAbsolute(scope, (PlaceableItem)items.get(i), 0, 0);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
