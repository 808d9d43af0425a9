/*
 * Access-ordered LinkedHashMap used as an LRU cache of up to ten entries, filling misses from a
 * loader and reporting each evicted value to a callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLruCache extends LinkedHashMap {
    public final int maxSize;
    public final ActionHandler loader;
    public final EvictionCallback onEvicted;

    public BoundedLruCache(ActionHandler actionHandler) {
        // The true argument orders entries by access, so the eldest entry is the one read least
        // recently.
        super(10, 0.75f, true);
        this.loader = actionHandler;
        this.onEvicted = EvictionCallback.DEFAULT;
        this.maxSize = 10;
    }

    @Override
    public final Object get(Object obj) {
        Object objects;
        if (this.maxSize == 0) {
            objects = this.loader.invoke(obj);
        } else {
            synchronized (this) {
                objects = super.get(obj);
                // A stored null value counts as a miss, so the loader runs again for that key.
                if (objects == null) {
                    objects = this.loader.invoke(obj);
                    put(obj, objects);
                }
            }
        }
        return objects;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        Intrinsics.checkParameterIsNotNull(entry, "eldest");
        boolean z = super.size() > this.maxSize;
        if (z) {
            this.onEvicted.invoke(entry.getValue());
        }
        return z;
    }
}
