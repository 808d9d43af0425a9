package unnamed;

/**
 * Four edge sizes in pixels, measured in a density and, for two of them, a layout direction.
 */
public interface IntrinsicPolicy {
    int minIntrinsicWidth(DensityScope density);

    int minIntrinsicHeight(DensityScope density, LayoutDirection3 layoutDirection);

    int maxIntrinsicWidth(DensityScope density);

    int maxIntrinsicHeight(DensityScope density, LayoutDirection3 layoutDirection);
}
