package unnamed;

/**
 * A node a FutureState field holds.
 */
public abstract class FutureNode {
}
