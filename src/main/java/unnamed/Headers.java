package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A remote call's headers: each name may hold several values, the last one read by get. */
public final class Headers {
    private final Map<String, List<String>> values = new LinkedHashMap<>();

    public Object get(HeaderKey key) {
        List<String> list = values.get(key.name);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public void put(HeaderKey key, String value) {
        values.computeIfAbsent(key.name, name -> new ArrayList<>()).add(value);
    }

    public void removeAll(HeaderKey key) {
        values.remove(key.name);
    }
}
