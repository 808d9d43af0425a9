package unnamed;

/**
 * One entry of a state array.
 */
public interface StateItem {
}
