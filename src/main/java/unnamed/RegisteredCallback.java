package unnamed;

/**
 * A callback that can be registered with a CallbackRegistry and removed again.
 */
public class RegisteredCallback {
    public CallbackRegistry registry;
    public RegistrationKey key;

    /** Removes this callback from the registry it was registered with, if any. */
    public void remove() {
        if (registry != null) {
            registry.callbacks.remove(this);
            registry = null;
        }
    }
}
