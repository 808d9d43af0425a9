package unnamed;

/**
 * Owns a CallbackQueue.
 */
public interface CallbackOwner {
}
