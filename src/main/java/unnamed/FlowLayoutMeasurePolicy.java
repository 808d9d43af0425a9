/*
 * Lays out children in wrapped rows. Each child's max intrinsic width is found first. Children are
 * then packed greedily into rows no wider than the layout width, measured at exactly their
 * intrinsic width, and placed by RowLayout. The layout width is the screen width in pixels but
 * never less than 2400, and the height is the sum of the row heights plus the vertical spacing
 * between rows.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FlowLayoutMeasurePolicy implements MeasurePolicy {
    public final Configuration configuration;
    public final float horizontalSpacing;
    public final float verticalSpacing;

    public FlowLayoutMeasurePolicy(Configuration configuration, float horizontalSpacing, float verticalSpacing) {
        this.configuration = configuration;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public MeasureResult measure(MeasureScope $this$Layout, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        Iterable measurableItems = (Iterable)measurables;
        Collection widths = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurableItems, 10));
        // Intrinsic width is asked at the incoming max height, and the same width is reused later
        // as the fixed measuring width.
        for(Object item: measurableItems) {
            ((List)widths).add(Integer.valueOf(((Constraints)item).maxIntrinsicWidth(ConstraintValues.maxHeight(constraints))));
        }
        List itemWidths = (List)widths;
        // Math.max keeps the width at 2400 or more even on narrow screens; this one value is both
        // the row limit and the reported width.
        int maxWidth = Math.max($this$Layout.roundToPx(this.configuration.screenWidthDp), 2400);
        int spacingPx = $this$Layout.roundToPx(this.horizontalSpacing);
        int verticalSpacingPx = $this$Layout.roundToPx(this.verticalSpacing);
        // The mutable copies of items and widths are consumed from the front in step, so index 0
        // is always the first unplaced child.
        List remainingItems = CollectionsKt.toMutableList(((Collection)measurables));
        List mutableItemWidths = CollectionsKt.toMutableList(itemWidths);
        List rows = new ArrayList();
        List rowHeights = new ArrayList();
        while(!remainingItems.isEmpty()) {
            int itemsInRow = 0;
            int currentRowWidth = 0;
            while(itemsInRow < mutableItemWidths.size()) {
                // Spacing is added after each item, but the check adds only the next item's width.
                // With widths 1000, 1000 and 500 and spacing 20, the running widths are 1020 and
                // then 2040. 2040 + 500 > 2400, so this row holds two items.
                // The first item of a row is always taken, even when it is wider than the row.
                if(itemsInRow == 0 || currentRowWidth + ((Number)mutableItemWidths.get(itemsInRow)).intValue() <= maxWidth) {
                    currentRowWidth += ((Number)mutableItemWidths.get(itemsInRow)).intValue() + spacingPx;
                    ++itemsInRow;
                    continue;
                }
                break;
            }
            // zip pairs each remaining child with its width, and take keeps only the ones counted
            // for this row.
            Iterable rowPairs = (Iterable)CollectionsKt.take(CollectionsKt.zip(remainingItems, mutableItemWidths), itemsInRow);
            Collection rowPlaceables = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowPairs, 10));
            // Each child gets a min and max width equal to its intrinsic width, with the parent's
            // height range.
            for(Object item: rowPairs) {
                ((List)rowPlaceables).add(((Constraints)(((Pair)item).getFirst())).measure(ConstraintValues.create(((Number)(((Pair)item).getSecond())).intValue(), ((Number)(((Pair)item).getSecond())).intValue(), ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints))));
            }
            ((List)rows).add(((List)rowPlaceables));
            // Removing the same count from both lists keeps them aligned for the next row. With no
            // measurables the outer loop never runs, giving zero rows and zero height.
            for(int removed = 0; removed < itemsInRow; ++removed) {
                CollectionsKt.removeFirst(remainingItems);
                CollectionsKt.removeFirst(mutableItemWidths);
            }
            Iterator rowIterator = ((List)rowPlaceables).iterator();
            // A row always holds at least one child because the first one is always taken, so this
            // throw is not reached while both lists stay the same length.
            if(!rowIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            int rowHeight = ((Placeable)rowIterator.next()).height;
            while(rowIterator.hasNext()) {
                int height = ((Placeable)rowIterator.next()).height;
                if(rowHeight < height) {
                    rowHeight = height;
                }
            }
            // Spacing goes below every row except the last. Row heights 100 and 80 with 16 px
            // spacing store 116 and 80, for a total of 196.
            rowHeights.add(Integer.valueOf(rowHeight + (!remainingItems.isEmpty() ? verticalSpacingPx : 0)));
        }
        Iterable heights = rowHeights;
        int totalHeight = 0;
        Iterator iterator = heights.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            totalHeight += ((Number)element).intValue();
        }
        // The rows and the stored heights, spacing included, go to RowLayout for placement.
        RowLayout rowLayout = new RowLayout(((List)rows), this.horizontalSpacing, ((List)rowHeights), $this$Layout, maxWidth);
        return $this$Layout.layout(maxWidth, totalHeight, kotlin.collections.MapsKt.emptyMap(), rowLayout);
    }

}
