package unnamed;

/**
 * Four edge sizes in pixels (insets), measured in a density and, for the horizontal ones, a
 * layout direction.
 */
public interface SizeMeasure {
    int getMaxHeight(DensityScope density);

    int getMaxWidth(DensityScope density, LayoutDirection direction);

    int getMinHeight(DensityScope density);

    int getMinWidth(DensityScope density, LayoutDirection direction);
}
