/*
 * compute ignores the map and returns the stored value. equals compares the local by identity and
 * the value with Objects.equals, so null values are allowed.
 */
package unnamed;

import java.util.Objects;

/** A composition local paired with the value a provider gives it. */
public class ProvidedEntry implements LocalValueHolder {
    public final Object local;
    public final Object value;

    public ProvidedEntry(Object local, Object value) {
        this.local = local;
        this.value = value;
    }

    @Override
    public Object compute(LocalValueMap map) {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProvidedEntry && ((ProvidedEntry) o).local == local && Objects.equals(((ProvidedEntry) o).value, value);
    }

    @Override
    public int hashCode() {
        // The local's identity hash matches the == test in equals, so entries with the same local
        // and equal values hash alike.
        return System.identityHashCode(local) * 31 + Objects.hashCode(value);
    }
}
