package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Collection conversions. */
public final class CollectionConverters {
    private CollectionConverters() {
    }

    /** A new ArrayList holding the elements in their order. */
    public static ArrayList toArrayList(Collection elements) {
        return new ArrayList(elements);
    }
}
