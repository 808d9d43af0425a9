package unnamed;

/**
 * A registry shared by its users (see Defaults.defaultRegistry).
 */
public final class SharedRegistry {
}
