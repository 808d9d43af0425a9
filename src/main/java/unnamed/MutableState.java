package unnamed;

/** A state whose value can be set. */
public interface MutableState extends ValueState, ObservableValue, ContentState {
    void setValue(Object value);
}
