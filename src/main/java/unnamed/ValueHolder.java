package unnamed;

import java.io.Serializable;

/**
 * Mutable holder. toString yields "null" while the value is unset.
 * A mutable holder for a single value of any type.
 */
public final class ValueHolder implements Serializable {
    public Object value;

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
