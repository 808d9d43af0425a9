package unnamed;

import kotlin.collections.ArraysKt;

import java.util.List;

/**
 * Array copies and views of the code.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** Copies source[start, end) into destination at destinationOffset (ranges may overlap). */
    public static void shiftRange(int destinationOffset, int start, int end, int[] source, int[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }

    /**
     * Copies source from startIndex to its end into destination at destinationOffset; bit 4 of
     * defaults means startIndex is left at its default, 0.
     */
    public static void copyInto(int destinationOffset, int startIndex, int defaults, int[] source, int[] destination) {
        int start = (defaults & 4) != 0 ? 0 : startIndex;
        System.arraycopy(source, start, destination, destinationOffset, source.length - start);
    }

    /** A fixed-size list view of the array. */
    public static List toList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
