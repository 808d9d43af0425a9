package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The composition locals in effect at a point of the composition: each local's value holder. */
public final class LocalValueMap implements CompositionLocalMap, LocalMap, LocalValuesMap, LocalValues, ComposeScope {
    public static final LocalValueMap EMPTY = new LocalValueMap(new HashMap<>());

    private final Map<Object, LocalValueHolder> holders;

    private LocalValueMap(Map<Object, LocalValueHolder> holders) {
        this.holders = holders;
    }

    /** The local's value here: its provided value, or else its default. */
    public Object read(Object local) {
        LocalValueHolder holder = holders.get(local);
        if (holder != null) {
            return holder.compute(this);
        }
        if (local instanceof CompositionLocal) {
            return ((CompositionLocal) local).defaultHolder.compute(this);
        }
        return null;
    }

    /** These locals with the given entries provided on top. */
    public LocalValueMap plus(ProvidedEntry[] entries) {
        HashMap<Object, LocalValueHolder> next = new HashMap<>(holders);
        for (ProvidedEntry entry : entries) {
            next.put(entry.local, entry);
        }
        return new LocalValueMap(next);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalValueMap && holders.equals(((LocalValueMap) o).holders);
    }

    @Override
    public int hashCode() {
        return holders.hashCode();
    }
}
