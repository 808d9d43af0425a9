package unnamed;

import java.io.Serializable;

/**
 * Mutable holder. toString yields "null" while the value is unset.
 */
public final class ValueHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
