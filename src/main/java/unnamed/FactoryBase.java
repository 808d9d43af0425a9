package unnamed;

/**
 * Base type of factories.
 */
public interface FactoryBase {
}
