/*
 * Holds the inputs for tracking a selection: a time range, a layout source, an enable flag, a
 * selection mode and a comparator. It also keeps a long-to-int map, a pending list and three
 * indices that start at -1. resolveIndex turns a relation value into an index and falls back to
 * currentIndex when the relation is -1.
 */
package unnamed;

import androidx.collection.MutableLongIntMap;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;

public final class TrackSelectionState {
    public final LayoutCoordinates source;
    public final MutableLongIntMap buffer;
    public final boolean isEnabled;
    public final Selection mode;
    public final Comparator listener;
    /**
     * The constructor sets firstIndex, currentIndex and lastIndex to -1.
     */
    public int firstIndex;
    public int currentIndex;
    public int lastIndex;
    public final ArrayList pendingItems;
    public final long startTime;
    public final long endTime;

    public TrackSelectionState(long startTime, long endTime, LayoutCoordinates source, boolean isEnabled, Selection mode, Comparator listener) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
        this.isEnabled = isEnabled;
        this.mode = mode;
        this.listener = listener;
        int defaultsMarker = TrackDefaults.marker;
        // Created with an initial capacity of 6.
        this.buffer = new MutableLongIntMap(6);
        this.pendingItems = new ArrayList();
        this.firstIndex = -1;
        this.lastIndex = -1;
        this.currentIndex = -1;
    }

    /**
     * Returns relation unchanged unless it is -1. Otherwise the split mode computed from
     * sortDirection and graph decides: ordinal 0 gives currentIndex - 1, ordinal 1 gives
     * currentIndex, ordinal 2 returns -1, and any other ordinal throws. For example, with
     * currentIndex 5 and ordinal 0 the result is 4.
     */
    public final int resolveIndex(int relation, int sortDirection, int graph) {
        int resolved;
        if (relation != -1) {
            return relation;
        }
        int splitMode = CommonHelpers.computeSplitMode(sortDirection, graph);
        int ordinal = StringTemplates.ordinal(splitMode);
        if (ordinal == 0) {
            resolved = this.currentIndex - 1;
        } else {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // relation is -1 at this point, so this branch returns -1.
                    return relation;
                }
                throw new NoWhenBranchMatchedException();
            }
            resolved = this.currentIndex;
        }
        return resolved;
    }
}
