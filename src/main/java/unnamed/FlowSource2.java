package unnamed;

/** A source that computes its current value on request. */
public interface FlowSource2 {
    Object compute();
}
