package unnamed;

/**
 * Size constants fixed once when the class loads.
 */
public abstract class Dimens {
    public static final DimensionHolder keyline = new DimensionHolder(13);
    public static final float cardHeight;
    /** The padding around the top bar (dp). */
    public static final float spacing = 16f;

    static {
        cardHeight = 30;
    }
}
