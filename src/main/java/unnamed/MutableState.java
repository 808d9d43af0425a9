package unnamed;

/** A state whose value can be set. */
public interface MutableState extends ValueState, ObservableValue, rb1, ContentState {
    void setValue(Object value);
}
