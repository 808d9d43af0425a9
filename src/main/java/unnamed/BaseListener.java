package unnamed;

/**
 * Base type of listeners.
 */
public interface BaseListener {
}
