package unnamed;

/** A state whose value can be set. */
public interface MutableState extends ValueState {
    void setValue(Object value);
}
