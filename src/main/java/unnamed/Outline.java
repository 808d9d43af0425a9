package unnamed;

/**
 * The outline of a shape, as a shape makes it for a size (drawing and clipping read it).
 */
public abstract class Outline {
    public abstract LayoutRect getBounds();
}
