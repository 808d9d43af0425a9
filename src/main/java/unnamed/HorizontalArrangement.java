package unnamed;

/**
 * Places a Row's children along the horizontal axis: sizes in, each child's offset from the left
 * edge into outPositions, mirrored right to left where the arrangement says so.
 */
public interface HorizontalArrangement {
    void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection3 direction, int[] outPositions);
}
