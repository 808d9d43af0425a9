/*
 * Presents a sorted map whose operations lock on a shared MapOwner object. firstKey, lastKey and
 * the cached key set are read under that lock, while headMap, subMap and tailMap wrap the backing
 * range view in a new instance holding the same mutex, so a map and every view taken from it lock
 * on one object.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SynchronizedSortedMap extends MapView implements SortedMap {
   public final MapOwner mutex;
   public SortedSet cachedKeySet;

   public SynchronizedSortedMap(MapOwner owner, SortedMap map) {
      super(owner, map);
      this.mutex = owner;
   }

   /**
    * Builds a fresh view on every call; getKeySetView is the caching path that keySet uses.
    */
   public SortedSet createKeySet() {
      return new SortedKeySetView(this.mutex, this.getMap());
   }

   // Creates the key set view on first use and caches it.
   public SortedSet getKeySetView() {
      // Check and assign happen under the lock, so concurrent first calls all get the same cached
      // instance.
      synchronized (this.mutex) {
         SortedSet keySet = this.cachedKeySet;
         if (keySet == null) {
            keySet = this.createKeySet();
            this.cachedKeySet = keySet;
         }

         return keySet;
      }
   }

   @Override
   public final Comparator comparator() {
      return this.getMap().comparator();
   }

   public SortedMap getMap() {
      return (SortedMap)this.backingMap;
   }

   @Override
   public final Object firstKey() {
      synchronized (this.mutex) {
         return this.getMap().firstKey();
      }
   }

   @Override
   public SortedMap headMap(Object toKey) {
      SortedMap map = this.getMap().headMap(toKey);
      return new SynchronizedSortedMap(this.mutex, map);
   }

   @Override
   public Set keySet() {
      return this.getKeySetView();
   }

   @Override
   public final Object lastKey() {
      synchronized (this.mutex) {
         return this.getMap().lastKey();
      }
   }

   @Override
   public SortedMap subMap(Object fromKey, Object toKey) {
      SortedMap map = this.getMap().subMap(fromKey, toKey);
      return new SynchronizedSortedMap(this.mutex, map);
   }

   @Override
   public SortedMap tailMap(Object fromKey) {
      SortedMap map = this.getMap().tailMap(fromKey);
      return new SynchronizedSortedMap(this.mutex, map);
   }
}
