package unnamed;

import java.util.LinkedHashMap;

/** The entries an effect has enqueued, by key; a disposed effect removes its own. */
public final class EnqueueEffect {
    public final LinkedHashMap<EntryKey, Object> entries = new LinkedHashMap<>();
}
