package unnamed;

/** A state whose value can be set. */
public interface MutableState extends ValueState, Sy0, ObservableValue, ContentState {
    void setValue(Object value);
}
