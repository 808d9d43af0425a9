/*
 * Placement callback that positions measured children in a fixed order when invoked with a
 * PlacementScope. Start and top items go at the origin, and each center item is shifted toward the
 * middle and raised by spacing from layoutHeight. Bottom items are raised by bottomSpace, and end
 * items are placed only when offsets is present. All vertical positions are measured back from
 * layoutHeight, and the call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class LayoutPlacer extends Lambda implements Function1 {
    public final ArrayList bottomPlaceables;
    public final Integer bottomSpace;
    public final ArrayList centerPlaceables;
    public final ArrayList endPlaceables;
    /**
     * Must be non-null whenever offsets is non-null, because the end loop unboxes it after
     * checkNotNull.
     */
    public final Integer endOffset;
    public final HorizontalOffsets arrangement;
    public final PlacementOffset offsets;
    public final MeasureScopeImpl measureScope;
    public final int width;
    public final ArrayList startPlaceables;
    public final ArrayList topPlaceables;
    public final int contentWidth;
    public final int spacing;
    public final int layoutHeight;

    public LayoutPlacer(ArrayList startPlaceables, ArrayList topPlaceables, ArrayList centerPlaceables, ArrayList bottomPlaceables, PlacementOffset offsets, int width, int contentWidth, HorizontalOffsets arrangement, MeasureScopeImpl measureScope,
                        int layoutHeight, int spacing, Integer bottomSpace, ArrayList endPlaceables, Integer endOffset) {
        super(1);
        this.startPlaceables = startPlaceables;
        this.topPlaceables = topPlaceables;
        this.centerPlaceables = centerPlaceables;
        this.bottomPlaceables = bottomPlaceables;
        this.offsets = offsets;
        this.width = width;
        this.contentWidth = contentWidth;
        this.arrangement = arrangement;
        this.measureScope = measureScope;
        this.layoutHeight = layoutHeight;
        this.spacing = spacing;
        this.bottomSpace = bottomSpace;
        this.endPlaceables = endPlaceables;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        Iterator startIterator = this.startPlaceables.iterator();
        while (startIterator.hasNext()) {
            PlacementScope.placeAt(placementScope, (Placeable) startIterator.next(), 0, 0);
        }
        Iterator topIterator = this.topPlaceables.iterator();
        while (topIterator.hasNext()) {
            PlacementScope.placeAt(placementScope, (Placeable) topIterator.next(), 0, 0);
        }
        Iterator centerIterator = this.centerPlaceables.iterator();
        // Each pass places one center item. Once none remain, the else branch places the bottom
        // and end items and returns, which is the loop's only exit.
        while (true) {
            boolean hasCenter = centerIterator.hasNext();
            int height = this.layoutHeight;
            if (hasCenter) {
                Placeable centerItem = (Placeable) centerIterator.next();
                // Half the unused width, truncated: width 400 with contentWidth 300 gives 50, and
                // width 401 also gives 50. The arrangement's start offset for the current layout
                // direction is then added.
                int centerShift = (this.width - this.contentWidth) / 2;
                MeasureScope scope = this.measureScope;
                PlacementScope.placeAt(placementScope, centerItem, centerShift + this.arrangement.startOffset(scope, scope.getLayoutDirection()), height - this.spacing);
            } else {
                Iterator bottomIterator = this.bottomPlaceables.iterator();
                while (bottomIterator.hasNext()) {
                    Placeable bottomItem = (Placeable) bottomIterator.next();
                    Integer space = this.bottomSpace;
                    // A null bottomSpace counts as 0, so with layoutHeight 200 the item is placed
                    // at y 200.
                    PlacementScope.placeAt(placementScope, bottomItem, 0, height - (space != null ? space.intValue() : 0));
                }
                PlacementOffset offset = this.offsets;
                // Without offsets, the end items are not placed at all.
                if (offset != null) {
                    Iterator endIterator = this.endPlaceables.iterator();
                    while (endIterator.hasNext()) {
                        Placeable endItem = (Placeable) endIterator.next();
                        Integer endShift = this.endOffset;
                        Intrinsics.checkNotNull(endShift);
                        // For example, layoutHeight 200 and endOffset 40 put the end items at y
                        // 160, at x offsets.x.
                        int y = height - endShift.intValue();
                        PlacementScope.placeAt(placementScope, endItem, offset.x, y);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
