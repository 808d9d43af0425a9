/*
 * Builds rows of cells for a grid of lanes. createRow fetches a row's items and gives each one a
 * span of consecutive lanes, starting where the previous item ended. measureSpan turns the
 * positions and sizes of those lanes into constraints that fix the main-axis extent and leave the
 * other axis from 0 to Integer.MAX_VALUE. isWidthMode picks the axis, and the gap passed to each
 * cell depends on whether the row ends the list.
 */
package unnamed;

import java.util.List;

public final class ColumnLayout {
    public final boolean isVertical;

    public final SizeInfo spanInfo;
    public final boolean isWidthMode;

    public final SizeInfo sizeInfo;
    public final int total;
    public final int gap;

    public final CellFactory cellFactory;

    public final RowProvider rowProvider;

    public ColumnLayout(boolean isVertical, SizeInfo spanInfo, int total, int gap, CellFactory cellFactory, RowProvider rowProvider) {
        this.isVertical = isVertical;
        this.spanInfo = spanInfo;
        this.isWidthMode = isVertical;
        this.sizeInfo = spanInfo;
        this.total = total;
        this.gap = gap;
        this.cellFactory = cellFactory;
        this.rowProvider = rowProvider;
    }

    /**
     * A span of 1 takes the lane's own size. A wider span measures from the start of lane idx to
     * the end of its last lane, gaps between lanes included. For example, positions {0, 110, 220},
     * sizes {100, 100, 100}, idx 0 and span 2 give 110 + 100 − 0 = 210. A negative result is
     * clamped to 0.
     */
    public final long measureSpan(int idx, int span) {
        SizeInfo info = this.sizeInfo;
        int[] sizes = info.sizes;

        int endPos;
        if (span == 1) {
            endPos = sizes[idx];
        } else {
            int last = idx + span - 1;
            int[] positions = info.positions;
            endPos = positions[last] + sizes[last] - positions[idx];
        }
        if (endPos < 0) {
            endPos = 0;
        }

        long constraints;
        if (this.isWidthMode) {
            if (endPos < 0) {
                AppHelpers.throwIllegalArgument("width(" + endPos + ") must be >= 0");
                throw null;
            }
            // Width mode fixes width to the span, with minimum and maximum both equal to endPos,
            // and leaves height unbounded; the else branch does the reverse.
            constraints = ComposeRenderer.packConstraints(endPos, endPos, 0, Integer.MAX_VALUE);
        } else {
            if (endPos < 0) {
                AppHelpers.throwIllegalArgument("height(" + endPos + ") must be >= 0");
                throw null;
            }
            constraints = ComposeRenderer.packConstraints(0, Integer.MAX_VALUE, endPos, endPos);
        }
        return constraints;
    }

    public final Row createRow(int rowIndex) {
        RowData rowData = this.rowProvider.get(rowIndex);
        List item = (List) rowData.items;
        int itemCount = item.size();

        int rowStart = rowData.itemIndex;

        int gap;
        // The last row gets no trailing gap
        if (itemCount != 0 && rowStart + itemCount != this.total) {
            gap = this.gap;
        } else {
            gap = 0;
        }

        Cell[] rowCells = new Cell[itemCount];
        int position = 0;
        for (int i = 0; i < itemCount; i++) {
            // Spans advance position lane by lane, so the first item starts at lane 0 and each
            // later item starts right after the previous item's lanes.
            int span = (int) ((ItemKey) item.get(i)).span;

            long constraints = this.measureSpan(position, span);

            Cell cell = this.cellFactory.createCell(rowStart + i, constraints, position, span, gap);
            position += span;
            rowCells[i] = cell;
        }

        return new Row(rowIndex, rowCells, this.spanInfo, item, this.isVertical, gap);
    }
}
