package unnamed;

/**
 * How a shape is painted: sets a paint up for a given alpha and drawing size.
 */
public abstract class Brush {
    public abstract void applyTo(float alpha, long size, PaintHandle paint);
}
