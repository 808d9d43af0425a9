package unnamed;

/**
 * An event handed to a CallbackListener.
 */
public interface CallbackEvent {
}
