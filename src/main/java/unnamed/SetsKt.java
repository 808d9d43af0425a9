/*
 * Helpers that build insertion-ordered sets. Each sizes a LinkedHashSet with mapCapacity for the
 * expected count to limit rehashing, and setOf returns the shared empty set or a singleton for
 * zero or one element.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt extends SetsBase {
   public static Set linkedSetOf(Object... elements) {
      int size = elements.length;
      LinkedHashSet set = new LinkedHashSet(MapsKt.mapCapacity(size));

      // Duplicates are dropped, and the first occurrence keeps its position.
      for(int i = 0, count = elements.length; i < count; ++i) {
         Object element = elements[i];
         set.add(element);
      }

      return set;
   }

   public static LinkedHashSet plusElement(Set set, NavBackStackEntry element) {
      Intrinsics.checkParameterIsNotNull(set, "<this>");
      // Copies into a new set with room for one more element, leaving the input set unchanged.
      LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
      result.addAll((Collection)set);
      result.add(element);
      return result;
   }

   public static LinkedHashSet plusIterable(Set set, Iterable elements) {
      Intrinsics.checkParameterIsNotNull(set, "<this>");
      Intrinsics.checkParameterIsNotNull(elements, "elements");
      Collection collection;
      if (elements instanceof Collection) {
         collection = (Collection)elements;
      } else {
         collection = null;
      }

      int expectedSize;
      if (collection != null) {
         int extra = collection.size();
         expectedSize = set.size() + extra;
      } else {
         // A plain Iterable has no known size, so the estimate doubles the set's size; for
         // example, a 5-element set reserves room for 10.
         expectedSize = set.size() * 2;
      }

      LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(expectedSize));
      result.addAll((Collection)set);
      CollectionsKt.addAll(result, elements);
      return result;
   }

   public static Set setOf(Object... elements) {
      int length = elements.length;
      Set set;
      if (length != 0) {
         if (length != 1) {
            // Two or more elements get a LinkedHashSet sized for the full count; duplicates
            // collapse.
            set = new LinkedHashSet(MapsKt.mapCapacity(elements.length));
            int count = elements.length;

            for(int i = 0; i < count; ++i) {
               set.add(elements[i]);
            }
         } else {
            set = SetsBase.singletonSet(elements[0]);
         }
      } else {
         set = EmptySet.INSTANCE;
      }

      return set;
   }
}
