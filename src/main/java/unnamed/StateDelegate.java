package unnamed;

/** One of the code's names for a state that composition reads (see ValueState). */
public interface StateDelegate extends ValueState {
}
