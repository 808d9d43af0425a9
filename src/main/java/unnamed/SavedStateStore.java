package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A view model's saved state: values by key, first filled from its owner's arguments. */
public class SavedStateStore {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void set(String key, Object value) {
        values.put(key, value);
    }

    public synchronized boolean contains(String key) {
        return values.containsKey(key);
    }
}
