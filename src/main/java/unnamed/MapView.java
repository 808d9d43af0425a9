/*
 * Makes a map and its collection views run each call on the backing object while holding one
 * shared mutex. MapView locks around every Map method and returns its key set, values and entry
 * set as SyncSet or SyncCollection over the backing map's views. It passes its own mutex on, so a
 * call through a view and a call through the map exclude each other. SortedKeySetView applies the
 * same scheme to a sorted map's keys, wrapping each range view under that same mutex.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/** A map whose every call runs on the backing map under synchronized(mutex); its key set, values and entries lock the same mutex. */
public class MapView implements Map {
   public final Object mutex;
   /**
    * Every call is forwarded here; code that reaches this map directly, without holding mutex,
    * gets none of this locking.
    */
   public final Map backingMap;

   public MapView(Object mutex, Map map) {
      // A null mutex makes the view lock on itself, so the map and every view it hands out still
      // share one monitor.
      this.mutex = mutex == null ? this : mutex;
      this.backingMap = map;
   }

   public int size() { synchronized (mutex) { return backingMap.size(); } }
   public boolean isEmpty() { synchronized (mutex) { return backingMap.isEmpty(); } }
   public boolean containsKey(Object key) { synchronized (mutex) { return backingMap.containsKey(key); } }
   public boolean containsValue(Object value) { synchronized (mutex) { return backingMap.containsValue(value); } }
   public Object get(Object key) { synchronized (mutex) { return backingMap.get(key); } }
   public Object put(Object key, Object value) { synchronized (mutex) { return backingMap.put(key, value); } }
   public Object remove(Object key) { synchronized (mutex) { return backingMap.remove(key); } }
   public void putAll(Map map) { synchronized (mutex) { backingMap.putAll(map); } }
   public void clear() { synchronized (mutex) { backingMap.clear(); } }
   /**
    * The view is built under the lock and shares mutex, so the map and its key set guard each
    * other; each call returns a new wrapper, not a cached one.
    */
   public Set keySet() { synchronized (mutex) { return new SyncSet(mutex, backingMap.keySet()); } }
   public Collection values() { synchronized (mutex) { return new SyncCollection(mutex, backingMap.values()); } }
   public Set entrySet() { synchronized (mutex) { return new SyncSet(mutex, backingMap.entrySet()); } }
   /**
    * The identity check skips locking; otherwise equality is the backing map's, so a MapView
    * equals a plain map with the same entries.
    */
   public boolean equals(Object other) { if (other == this) return true; synchronized (mutex) { return backingMap.equals(other); } }
   public int hashCode() { synchronized (mutex) { return backingMap.hashCode(); } }
   public String toString() { synchronized (mutex) { return backingMap.toString(); } }
}

/** The object a synchronized map view locks on. */
interface MapOwner {
}

/** A collection whose every call runs under synchronized(mutex); iterating is left to the caller to lock. */
class SyncCollection implements Collection {
   /**
    * The monitor shared with the map view that made this collection; SyncSet and SortedKeySetView
    * lock on it as well.
    */
   final Object mutex;
   final Collection backing;

   SyncCollection(Object mutex, Collection backing) {
      this.mutex = mutex;
      this.backing = backing;
   }

   public int size() { synchronized (mutex) { return backing.size(); } }
   public boolean isEmpty() { synchronized (mutex) { return backing.isEmpty(); } }
   public boolean contains(Object o) { synchronized (mutex) { return backing.contains(o); } }
   public Iterator iterator() { return backing.iterator(); }
   public Object[] toArray() { synchronized (mutex) { return backing.toArray(); } }
   public Object[] toArray(Object[] a) { synchronized (mutex) { return backing.toArray(a); } }
   public boolean add(Object o) { synchronized (mutex) { return backing.add(o); } }
   public boolean remove(Object o) { synchronized (mutex) { return backing.remove(o); } }
   public boolean containsAll(Collection c) { synchronized (mutex) { return backing.containsAll(c); } }
   public boolean addAll(Collection c) { synchronized (mutex) { return backing.addAll(c); } }
   public boolean removeAll(Collection c) { synchronized (mutex) { return backing.removeAll(c); } }
   public boolean retainAll(Collection c) { synchronized (mutex) { return backing.retainAll(c); } }
   public void clear() { synchronized (mutex) { backing.clear(); } }
   public String toString() { synchronized (mutex) { return backing.toString(); } }
}

class SyncSet extends SyncCollection implements Set {
   SyncSet(Object mutex, Set backing) {
      super(mutex, backing);
   }

   /**
    * Set equality and hash go to the backing set, so the wrapper compares like the set it wraps;
    * plain SyncCollection keeps identity equality.
    */
   public boolean equals(Object other) { if (other == this) return true; synchronized (mutex) { return backing.equals(other); } }
   public int hashCode() { synchronized (mutex) { return backing.hashCode(); } }
}

/** The synchronized key set of a sorted map: its ranges are the key sets of the map's ranges, under the same mutex. */
class SortedKeySetView extends SyncSet implements SortedSet {
   final SortedMap map;

   SortedKeySetView(Object mutex, SortedMap map) {
      // The inherited SyncSet calls work on this map's key set, while map itself is kept for the
      // sorted queries and range views.
      super(mutex, map.keySet());
      this.map = map;
   }

   public Comparator comparator() { synchronized (mutex) { return map.comparator(); } }
   /**
    * first and last use the map's firstKey and lastKey, which throw NoSuchElementException when
    * the map is empty.
    */
   public Object first() { synchronized (mutex) { return map.firstKey(); } }
   public Object last() { synchronized (mutex) { return map.lastKey(); } }
   /**
    * Each range is a new view over the sub-map under the same mutex, so ranges nest: with keys a
    * to e, tailSet(b) then headSet(d) covers b and c.
    */
   public SortedSet headSet(Object to) { synchronized (mutex) { return new SortedKeySetView(mutex, map.headMap(to)); } }
   public SortedSet subSet(Object from, Object to) { synchronized (mutex) { return new SortedKeySetView(mutex, map.subMap(from, to)); } }
   public SortedSet tailSet(Object from) { synchronized (mutex) { return new SortedKeySetView(mutex, map.tailMap(from)); } }
}
