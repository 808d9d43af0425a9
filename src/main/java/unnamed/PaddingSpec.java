package unnamed;

/**
 * Padding on each side of a content area, in dp; the horizontal sides depend on the layout
 * direction.
 */
public interface PaddingSpec {
    float calculateLeftPadding(LayoutDirection3 layoutDirection);

    float calculateTopPadding();
}
