package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The values a view model is created with, by key (lifecycle's creation extras). */
public class MutableCreationExtras implements CreationExtras {
    public final Map map = new LinkedHashMap();
    /** The same map, under the name CopiedExtras reads. */
    public final Map values = map;

    @Override
    public Object get(Object key) {
        return map.get(key);
    }
}
