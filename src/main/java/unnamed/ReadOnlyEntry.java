/*
 * Holds an immutable key-value pair that can be used wherever a Map.Entry is expected; setValue
 * always throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry<Object, Object>, KMappedMarker {

    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any Map.Entry, not only this class, whose key and value match under null-safe
        // equality.
        Map.Entry entry = other instanceof Map.Entry ? (Map.Entry) other : null;
        return entry != null && Intrinsics.areEqual(entry.getKey(), key) && Intrinsics.areEqual(entry.getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    /**
     * Not final, so a subclass may override it; equals, hashCode and toString call getValue rather
     * than the field, so they follow any override.
     */
    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Follows the Map.Entry hash rule: key hash XOR value hash, with null counting as 0.
        // Example: key null and value "a" give 0 ^ 97 = 97.
        Object current = this.key;
        Integer valueHash = null;
        Integer keyHash = current != null ? current.hashCode() : null;
        if (keyHash == null) {
            keyHash = Integer.valueOf(0);
        }
        current = getValue();
        if (current != null) {
            valueHash = current.hashCode();
        }
        if (valueHash == null) {
            valueHash = Integer.valueOf(0);
        }
        return valueHash.intValue() ^ keyHash.intValue();
    }

    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return this.key + "=" + getValue();
    }
}
