package unnamed;

/**
 * A mutable holder for a single value of any type.
 */
public interface ValueHolder {
    Object getValue();

    void setValue(Object value);
}
