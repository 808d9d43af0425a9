package unnamed;

/**
 * The receiver of a layout's placement block: places measured children within a parent of the
 * given width and layout direction.
 */
public class PlacementScope {
    public final int parentWidth;
    public final LayoutDirection parentLayoutDirection;

    public PlacementScope(int parentWidth, LayoutDirection parentLayoutDirection) {
        this.parentWidth = parentWidth;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    /** Places the child at (x, y), the same in either layout direction. */
    public static void placeAt(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    /** The same as placeAt. */
    public static void d(PlacementScope scope, Placeable placeable, int x, int y) {
        placeAt(scope, placeable, x, y);
    }

    /** Places the child at (x, y) from the start edge: mirrored when the parent is right to left. */
    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        if (scope.parentLayoutDirection == LayoutDirection.Rtl) {
            placeable.placeAt(scope.parentWidth - placeable.width - x, y);
        } else {
            placeable.placeAt(x, y);
        }
    }

    /** Places the child at a packed offset: x in the high 32 bits, y in the low 32 bits. */
    public static void placeWithOffset(PlacementScope scope, Placeable placeable, long offset) {
        placeAt(scope, placeable, (int) (offset >> 32), (int) offset);
    }
}
