package unnamed;

/**
 * Base type of the results of an action.
 */
public abstract class ActionResult {
}
