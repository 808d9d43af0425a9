package unnamed;

/**
 * What a ResultFactory creates.
 */
public interface ResultValue {
}
