/*
 * Collects entries in insertion order, then returns a read-only view, or the shared empty map when
 * none were put.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds an unmodifiable map of a known size. */
public final class MapBuilder {
    private final LinkedHashMap map;

    public MapBuilder(int expectedSize) {
        // Sized so that expectedSize entries fit without resizing.
        this.map = new LinkedHashMap(expectedSize * 4 / 3 + 1);
    }

    public MapBuilder put(Object key, Object value) {
        map.put(key, value);
        return this;
    }

    public Map build() {
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    }
}
