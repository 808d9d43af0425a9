package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A view model's saved state: values by key, first filled from its owner's arguments. */
public class SavedStateStore {
    public final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, StateFlowSource> flows = new LinkedHashMap<>();

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void set(String key, Object value) {
        values.put(key, value);
        if (flows.containsKey(key)) {
            flows.get(key).setValue(value);
        }
    }

    /** The key's value as a state flow (initialValue while the key has none), following set. */
    public synchronized SourceFlowWrapper getStateFlow(String key, Object initialValue) {
        if (!flows.containsKey(key)) {
            flows.put(key, new StateFlowSource(values.containsKey(key) ? values.get(key) : initialValue));
        }
        return new SourceFlowWrapper(flows.get(key));
    }

    public synchronized boolean contains(String key) {
        return values.containsKey(key);
    }
}
