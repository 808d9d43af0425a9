/*
 * Read access to names that map to lists of string values, with a pending-write flag and change
 * listeners.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public interface KeyValueStore {
    Set<String> names();

    String getString(String key);

    List<String> valuesOf(String key);

    Set<String> keys();

    boolean isEmpty();

    boolean hasPendingWrites();

    void addListener(Function2 changeListener);

    /** The names with their values. */
    default Set<java.util.Map.Entry<String, List<String>>> entries() {
        // LinkedHashMap keeps the order of names(). A repeated name keeps a single entry, and no
        // names gives an empty set.
        java.util.LinkedHashMap<String, List<String>> map = new java.util.LinkedHashMap<>();
        for (String name : names()) {
            map.put(name, valuesOf(name));
        }
        return map.entrySet();
    }
}
