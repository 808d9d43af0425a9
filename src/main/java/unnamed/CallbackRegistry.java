package unnamed;

import java.util.ArrayList;

/**
 * Callbacks registered for an owner (a registration key); a registered callback removes itself.
 */
public final class CallbackRegistry {
    public final ArrayList callbacks = new ArrayList();

    public void register(RegistrationKey key, RegisteredCallback callback) {
        callback.registry = this;
        callback.key = key;
        callbacks.add(callback);
    }
}
