package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The closeables of one view model, by key or unkeyed; closeAll closes each once. A closeable
 * registered after the view model was cleared is closed at once.
 */
public final class ClosableRegistry {
    private final Map<String, AutoCloseable> keyed = new LinkedHashMap<>();
    private final List<AutoCloseable> unkeyed = new ArrayList<>();
    private boolean closed;

    public void register(AutoCloseable closeable) {
        synchronized (this) {
            if (!closed) {
                unkeyed.add(closeable);
                return;
            }
        }
        close(closeable);
    }

    /** The closeable kept under key, or null. */
    public synchronized AutoCloseable get(String key) {
        return keyed.get(key);
    }

    /** Keeps closeable under key unless one is there already; returns the one kept. */
    public AutoCloseable putIfAbsent(String key, AutoCloseable closeable) {
        synchronized (this) {
            if (!closed) {
                AutoCloseable kept = keyed.get(key);
                if (kept != null) {
                    return kept;
                }
                keyed.put(key, closeable);
                return closeable;
            }
        }
        close(closeable);
        return closeable;
    }

    public void closeAll() {
        List<AutoCloseable> all;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            all = new ArrayList<>(keyed.values());
            all.addAll(unkeyed);
            keyed.clear();
            unkeyed.clear();
        }
        for (AutoCloseable closeable : all) {
            close(closeable);
        }
    }

    private static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
