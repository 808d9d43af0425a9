package unnamed;

/**
 * Base type of experiment id holders.
 */
public abstract class BaseExperimentIds {
}
