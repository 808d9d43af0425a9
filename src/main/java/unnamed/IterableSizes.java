package unnamed;

import java.util.Collection;

public final class IterableSizes {
    private IterableSizes() {
    }

    /** The collection's size, or the default for an iterable of unknown size. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
