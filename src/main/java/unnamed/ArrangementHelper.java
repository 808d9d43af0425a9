package unnamed;

/**
 * Places children one after another along a main axis: sizes are the children's sizes in order,
 * outPositions receives each child's offset. With reverse the children are laid out from the last.
 */
public final class ArrangementHelper {
    private ArrangementHelper() {
    }

    /** From offset 0. Example: sizes 10, 20 give 0, 10. */
    public static void placeAtStart(int[] sizes, int[] outPositions, boolean reverse) {
        place(0, sizes, outPositions, reverse);
    }

    /** So that the last child ends at totalSize. Example: 100 with sizes 10, 20 gives 70, 80. */
    public static void placeAtEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        place(totalSize - consumed, sizes, outPositions, reverse);
    }

    private static void place(int current, int[] sizes, int[] outPositions, boolean reverse) {
        for (int k = 0; k < sizes.length; k++) {
            int index = reverse ? sizes.length - 1 - k : k;
            outPositions[index] = current;
            current += sizes[index];
        }
    }
}
