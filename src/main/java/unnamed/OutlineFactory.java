package unnamed;

/**
 * Makes the outline of a shape of a packed size.
 */
public interface OutlineFactory {
    Outline createOutline(long size, LayoutDirection3 layoutDirection, DensityScope density);
}
