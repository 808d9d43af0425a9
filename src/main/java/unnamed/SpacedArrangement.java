package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Children one after another with a fixed space (in dp) between them, in either axis. With
 * rtlMirror a Row is laid out from the right in right-to-left layouts. When the children take
 * less than the total size, alignment (free space, layout direction) -> offset moves the group.
 */
public final class SpacedArrangement implements IntArrangement, HorizontalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Function2 alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Function2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public void arrange(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, LayoutDirection3.Ltr, outPositions);
    }

    /** Example: space 10 px, total 100, sizes 20 and 30: positions 0 and 30. */
    @Override
    public void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection3 direction, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        int spacePx = density.toRoundedPx(space);
        int occupied = 0;
        int lastSpace = 0;
        boolean reversed = rtlMirror && direction == LayoutDirection3.Rtl;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            int size = sizes[index];
            outPositions[index] = Math.min(occupied, totalSize - size);
            lastSpace = Math.min(spacePx, totalSize - outPositions[index] - size);
            occupied = outPositions[index] + size + lastSpace;
        }
        occupied -= lastSpace;
        if (alignment != null && occupied < totalSize) {
            int groupPosition = ((Number) alignment.invoke(totalSize - occupied, direction)).intValue();
            for (int i = 0; i < outPositions.length; i++) {
                outPositions[i] += groupPosition;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpacedArrangement)) {
            return false;
        }
        SpacedArrangement that = (SpacedArrangement) other;
        return Float.compare(space, that.space) == 0 && rtlMirror == that.rtlMirror && java.util.Objects.equals(alignment, that.alignment);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(space) * 31 + Boolean.hashCode(rtlMirror)) * 31 + java.util.Objects.hashCode(alignment);
    }
}
