/*
 * Records which scopes observe which objects, mapping each observed object to an insertion-ordered
 * set of its scopes. Objects are matched by identity, so two equal but distinct objects stay
 * separate entries, while scopes within a set are compared with equals. removeScope and
 * removeState drop an object's entry once its last scope goes, and entries lets callers look up,
 * test or drop whole entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** Each observed object with the scopes that observe it. */
public final class ScopeObservations {
    private final IdentityHashMap<Object, LinkedHashSet<Object>> map = new IdentityHashMap<>();

    /** The observed objects. */
    public final ValueObserver entries = new ValueObserver() {
        @Override
        public Object valueFor(Object state) {
            // Returns the live set, not a copy, or null for an object nobody observes.
            return map.get(state);
        }

        @Override
        public boolean contains(Object state) {
            return map.containsKey(state);
        }

        @Override
        public void remove(Object state) {
            map.remove(state);
        }
    };

    public void add(Object value, Object scope) {
        // Adding the same scope twice leaves one copy in the set.
        map.computeIfAbsent(value, k -> new LinkedHashSet<>()).add(scope);
    }

    /** Stops scope observing value. */
    public void removeScope(Object value, Object scope) {
        LinkedHashSet<Object> scopes = map.get(value);
        if (scopes != null && scopes.remove(scope) && scopes.isEmpty()) {
            map.remove(value);
        }
    }

    /** Stops scope observing anything. */
    public void removeState(Object scope) {
        // Visits every entry; the iterator's remove drops emptied entries without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<Object, LinkedHashSet<Object>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            LinkedHashSet<Object> scopes = it.next().getValue();
            if (scopes.remove(scope) && scopes.isEmpty()) {
                it.remove();
            }
        }
    }

    public List<Object> scopesOf(Object value) {
        LinkedHashSet<Object> scopes = map.get(value);
        // A copy, so the caller can change observations while going through the result.
        return scopes == null ? Collections.emptyList() : new ArrayList<>(scopes);
    }

    public void clear() {
        map.clear();
    }
}
