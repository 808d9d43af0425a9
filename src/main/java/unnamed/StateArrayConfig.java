package unnamed;

/**
 * Settings of a state array.
 */
public interface StateArrayConfig {
}
