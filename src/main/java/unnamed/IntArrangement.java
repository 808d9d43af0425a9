package unnamed;

/**
 * Places children along an axis: sizes in, each child's offset into outPositions.
 */
public interface IntArrangement {
    void arrange(DensityScope density, int totalSize, int[] sizes, int[] outPositions);
}
