/*
 * Wraps Guava's MoreObjects.ToStringHelper and forwards each added field to it. Both adders return
 * this, so calls chain. The text is built only when toString runs, with fields in the order they
 * were added.
 */
package unnamed;

import com.google.common.base.MoreObjects;

/** Builds "Name{field=value, ...}" for toString: a(value, name) and b(name, long) add a field. */
public final class ToStringHelper {
    private final MoreObjects.ToStringHelper helper;

    public ToStringHelper(Object owner) {
        this.helper = MoreObjects.toStringHelper(owner);
    }

    public ToStringHelper(String className) {
        this.helper = MoreObjects.toStringHelper(className);
    }

    /**
     * The value comes first and the name second, the reverse of Guava's add(name, value).
     */
    public ToStringHelper a(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    public ToStringHelper b(String name, long value) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
