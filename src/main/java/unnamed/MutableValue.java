package unnamed;

/** One of the code's names for a mutable state; the project's mutable state is SnapshotMutableState. */
public interface MutableValue extends MutableState {
    /** The value now (a destructured state's first part). */
    default Object current() {
        return getValue();
    }

    /** What sets the value (a destructured state's second part). */
    default kotlin.jvm.functions.Function1 setter() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
