package unnamed;

/**
 * What a ResultFactory creates a result from.
 */
public interface FactoryInput {
}
