package unnamed;

/**
 * Whether a shape is filled (Fill) or stroked (StrokeStyle).
 */
public abstract class DrawStyle {
}
