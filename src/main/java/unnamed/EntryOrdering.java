package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries by their keys, then by their values, each in natural order. */
public final class EntryOrdering {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Comparator<Map.Entry> COMPARATOR = (a, b) -> {
        int byKey = ((Comparable) a.getKey()).compareTo(b.getKey());
        return byKey != 0 ? byKey : ((Comparable) a.getValue()).compareTo(b.getValue());
    };

    private EntryOrdering() {
    }
}
