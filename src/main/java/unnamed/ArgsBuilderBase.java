package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

/** An array-based list builder: the values collected, their count (type), and whether a list was built over the array (the next add copies it). */
public abstract class ArgsBuilderBase {
    public Object[] values = new Object[4];
    public int type;
    public boolean built;

    public abstract ArgsBuilderBase add(Object value);

    public final void addValue(Object value) {
        if (this.values.length == this.type) {
            this.values = Arrays.copyOf(this.values, this.type * 2);
        } else if (this.built) {
            this.values = this.values.clone();
        }
        this.built = false;
        this.values[this.type++] = value;
    }
}

/** An immutable list over the first size values of an array. */
final class ArgsResult extends AbstractList<Object> {
    private final Object[] values;
    private final int size;

    ArgsResult(Object[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
        }
        return this.values[index];
    }

    @Override
    public int size() {
        return this.size;
    }
}

/** Makes the immutable list of a builder's values. */
final class ArgsFactory {
    private ArgsFactory() {
    }

    static ArgsResult create(int size, Object[] values) {
        return new ArgsResult(values, size);
    }
}
