package unnamed;

/** A horizontal arrangement's offset of the content's start, for a layout direction (LayoutPlacer shifts its centre items by it). */
public interface HorizontalOffsets {
    int startOffset(MeasureScope scope, LayoutDirection3 direction);
}

/** Where a layout's end items go across (LayoutPlacer). */
final class PlacementOffset {
    public int x;
}

/** The measure scope a layout measured its items in, as its placement block keeps it. */
interface MeasureScopeImpl extends MeasureScope {
}
