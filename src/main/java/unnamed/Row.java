package unnamed;

import java.util.List;

/** A built line of a lazy grid: its index, cells, slots, spans, orientation and the gap after it. */
public final class Row {
    public final int index;
    public final Cell[] cells;
    public final SizeInfo slots;
    public final List spans;
    public final boolean isVertical;
    public final int gap;

    public Row(int index, Cell[] cells, SizeInfo slots, List spans, boolean isVertical, int gap) {
        this.index = index;
        this.cells = cells;
        this.slots = slots;
        this.spans = spans;
        this.isVertical = isVertical;
        this.gap = gap;
    }
}
