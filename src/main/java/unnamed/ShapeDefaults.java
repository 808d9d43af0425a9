package unnamed;

/**
 * Sizes shapes share.
 */
public final class ShapeDefaults {
    /**
     * How far (dp) a scrolling container's clip reaches past its sides, so that children's
     * shadows up to the largest supported elevation are not cut off.
     */
    public static final float HORIZONTAL_EXPANSION = 30f;

    private ShapeDefaults() {
    }
}
