package unnamed;

/**
 * Size constants fixed once when the class loads.
 */
public abstract class Dimens {
    public static final DimensionHolder keyline = new DimensionHolder(13);
    public static final float cardHeight;
    /** The padding around the top bar (dp). */
    public static final float spacing = 16f;
    /** A screen's content padding, the spacing between items, and a row's paddings (dp). */
    public static final float contentPadding = 16f;
    public static final float itemSpacing = 12f;
    /** The space between an error view's texts, and before its button. */
    public static final float textSpacing = itemSpacing;
    public static final float buttonSpacing = spacing;
    public static final float rowPaddingHorizontal = 16f;
    public static final float rowPaddingVertical = 12f;

    static {
        cardHeight = 30;
    }

    /** An icon's size (dp). */
    public static final float iconSize = 24f;
    /** The profile header's loading indicator and its status row's paddings (dp; chosen). */
    public static final float loaderSize = 24f;
    public static final float horizontalPadding = 16f;
    public static final float verticalPadding = 12f;
    /** A title row's paddings (ListItemContent; the small spacing chosen). */
    public static final float ContentPadding = contentPadding;
    public static final float SmallSpacing = 8f;
    /** ContentLambda2's animation size (dp; chosen). */
    public static final float indicatorSize = 24f;
}
