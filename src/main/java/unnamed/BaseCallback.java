package unnamed;

/**
 * Base type of callbacks.
 */
public interface BaseCallback {
}
