/*
 * Read-only view of the values in a ValueTable. Size and membership queries go straight to the
 * table, and iteration starts from the table's root node.
 */
package unnamed;

import java.util.Iterator;

public final class ValueView extends BaseCollection {

   public final ValueTable source;

   public ValueView(ValueTable cmap) {
      this.source = cmap;
   }

   @Override
   public final int getSize() {
      return source.size;
   }

   @Override
   public final boolean contains(Object element) {
      return source.containsValue(element);
   }

   @Override
   public final Iterator iterator() {
      MapNode root = source.root;
      // Each call builds a new set of eight StrideIterator objects, each created with 1, and
      // passes them with the root to ValueIterator, so separate iterators share no state.
      NodeIterator[] iterators = new NodeIterator[8];
      for (int i = 0; i < 8; i++) {
         iterators[i] = new StrideIterator(1);
      }
      return new ValueIterator(root, iterators);
   }
}
