/*
 * An immutable tagged span over text positions that rejects reversed bounds. It uses value
 * equality over all four fields and a matching hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A range of text from start to end (exclusive) that carries an item (a style or an annotation)
 * and a tag.
 */
public final class RangeItem {
    public final String tag;
    public final int start;
    public final int end;
    public final Object item;

    public RangeItem(String tag, int start, int end, Object item) {
        this.tag = tag;
        this.start = start;
        this.end = end;
        this.item = item;
        // start equal to end is allowed, giving an empty range.
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RangeItem)) {
            return false;
        }
        RangeItem that = (RangeItem) other;
        return Intrinsics.areEqual(item, that.item) && start == that.start && end == that.end && Intrinsics.areEqual(tag, that.tag);
    }

    @Override
    public int hashCode() {
        // Combines item, start, end and tag with factor 31, matching the fields that equals
        // compares.
        return (((item == null ? 0 : item.hashCode()) * 31 + start) * 31 + end) * 31 + tag.hashCode();
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ')';
    }
}
