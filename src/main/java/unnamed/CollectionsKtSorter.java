package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Collection helpers. */
public final class CollectionsKtSorter {
    private CollectionsKtSorter() {
    }

    /** A new ArrayList holding the elements in their order. */
    public static ArrayList toArrayList(Collection elements) {
        return new ArrayList(elements);
    }

    /** The queue's entry at index, or null when the index is outside it (TextFieldCallback case 6). */
    public static Object getOrNullAt(Integer index, QueueState state) {
        return kotlin.collections.CollectionsKt.getOrNull(state.queue, index);
    }
}
