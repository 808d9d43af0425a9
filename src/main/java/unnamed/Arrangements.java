package unnamed;

/**
 * The arrangements the layouts name: top (a Column's default), center, start (a Row's default),
 * end, spaceBetween, and spacedBy.
 */
public final class Arrangements {
    /** From the top (Arrangement#Top). */
    public static final IntArrangement top = DimensionDefaults.UNSPECIFIED;
    public static final IntArrangement verticalDefault = top;

    /** In the middle of the column: the free space split above and below. Example: 100 with sizes 10, 20 gives 35, 45. */
    public static final IntArrangement center = (density, totalSize, sizes, outPositions) -> {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2.0f;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = Math.round(current);
            current += sizes[i];
        }
    };

    /** From the start edge: the left in left-to-right layouts, the right otherwise. */
    public static final HorizontalArrangement start = (density, totalSize, sizes, direction, outPositions) -> {
        if (direction == LayoutDirection3.Ltr) {
            ArrangementHelper.placeAtStart(sizes, outPositions, false);
        } else {
            ArrangementHelper.placeAtEnd(totalSize, sizes, outPositions, true);
        }
    };

    /** Against the end edge: the right in left-to-right layouts, the left otherwise. */
    public static final HorizontalArrangement end = (density, totalSize, sizes, direction, outPositions) -> {
        if (direction == LayoutDirection3.Ltr) {
            ArrangementHelper.placeAtEnd(totalSize, sizes, outPositions, false);
        } else {
            ArrangementHelper.placeAtStart(sizes, outPositions, true);
        }
    };

    /**
     * The first child at the start, the last at the end, the free space shared equally between
     * them. Example: total 100, sizes 10, 10, 10: 0, 45, 90.
     */
    public static final HorizontalArrangement spaceBetween = (density, totalSize, sizes, direction, outPositions) -> {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = sizes.length > 1 ? (totalSize - consumed) / (float) (sizes.length - 1) : 0.0f;
        float current = 0.0f;
        boolean reversed = direction == LayoutDirection3.Rtl;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    };

    private Arrangements() {
    }

    /** The error view's row and its text part: children from the start, as a Row places them by default. */
    public static final HorizontalArrangement rowArrangement = start;
    public static final HorizontalArrangement contentArrangement = start;

    /** Children with space dp between them, from the start (mirrored right to left). */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, true, null);
    }
}
