package unnamed;

/**
 * A test on one input.
 */
public interface Condition {
    boolean apply(Object input);
}
