package unnamed;

/** A value that composition reads and observes. */
public interface ValueState {
    Object getValue();
}
