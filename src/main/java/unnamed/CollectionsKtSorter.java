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
}
