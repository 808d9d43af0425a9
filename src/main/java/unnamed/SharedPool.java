package unnamed;

/**
 * A pool shared by its users (see Defaults.defaultPool).
 */
public final class SharedPool {
}
