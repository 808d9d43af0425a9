/*
 * Decides which items off screen to prefetch while a lazy grid or list scrolls, and keeps its
 * state across calls. recording holds the last scroll direction, lastIndex the grid line or list
 * index last scheduled (-1 for none), and buffer the outstanding prefetch work. The grid methods
 * treat buffer as an ObjectList with one handle per item of the target line; the list methods
 * treat it as a single handle or null. write reuses buffer as a growable byte array and position
 * as its fill level.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ScrollAnchorTracker {
    public static final byte[] START_CODE = new byte[]{0, 0, 1};
    public Object buffer;
    public int position;
    public boolean recording;
    public int lastIndex;

    public ScrollAnchorTracker(Chunk... chunks) {
        this.recording = false;
        this.buffer = chunks;
        this.position = -1;
        this.lastIndex = -1;
    }

    /**
     * Appends data from offset up to limit at position, only while recording. When the array is
     * too small it grows to twice the required size; for example, position 10 plus 8 bytes in a
     * 12-byte array gives a new length of 36.
     */
    public void write(byte[] data, int offset, int limit) {
        if (this.recording) {
            int length = limit - offset;
            byte[] current = (byte[]) this.buffer;
            int required = this.position + length;
            if (current.length < required) {
                this.buffer = Arrays.copyOf(current, required * 2);
            }

            System.arraycopy(data, offset, (byte[]) this.buffer, this.position, length);
            this.position += length;
        }

    }

    public void onScrollDelta(final StateHolder holder, final float delta, final GridLayoutInfo layoutInfo) {
        if (!((Collection) layoutInfo.visibleItems).isEmpty()) {
            boolean forward;
            // A negative delta counts as forward, toward higher indices, so the target is the line
            // after the last visible item; a zero or positive delta targets the line before the
            // first visible item.
            if (delta < 0.0F) {
                forward = true;
            } else {
                forward = false;
            }

            LayoutOrientation vertical = LayoutOrientation.Vertical;
            int line;
            int nextItem;
            if (forward) {
                GridItemInfo lastItem = (GridItemInfo) CollectionsKt.last((List) layoutInfo.visibleItems);
                // line is a row for vertical grids and a column otherwise, one past the line of
                // the last visible item.
                line = (layoutInfo.orientation == vertical ? lastItem.row : lastItem.column) + 1;
                nextItem = ((GridItemInfo) CollectionsKt.last((List) layoutInfo.visibleItems)).index + 1;
            } else {
                GridItemInfo firstItem = (GridItemInfo) CollectionsKt.first((List) layoutInfo.visibleItems);
                line = (layoutInfo.orientation == vertical ? firstItem.row : firstItem.column) - 1;
                nextItem = ((GridItemInfo) CollectionsKt.first((List) layoutInfo.visibleItems)).index - 1;
            }

            // Nothing happens past either end, not even the urgency check; for example, with first
            // visible index 0 and a backward scroll, nextItem is -1 and the method returns.
            if (nextItem >= 0 && nextItem < layoutInfo.totalItemsCount) {
                final int previousLine = this.lastIndex;
                final ObjectList handles = (ObjectList) this.buffer;
                // Scheduling happens only when the target line differs from the last one, so
                // repeated deltas within the same line only reach the urgency check below.
                if (line != previousLine) {
                    // Handles made for the other direction are cancelled. Handles made for an
                    // older line in the same direction are only dropped from the list by clear,
                    // without a cancel.
                    if (this.recording != forward) {
                        Object[] content = handles.content;
                        int size = handles.size;

                        for (int index = 0; index < size; ++index) {
                            ((PrefetchHandle) content[index]).cancel();
                        }
                    }

                    this.recording = forward;
                    this.lastIndex = line;
                    handles.clear();
                    holder.getClass();
                    ArrayList scheduled = new ArrayList();
                    GridScrollState gridState = (GridScrollState) holder.state;
                    SnapshotReader snapshot = SnapshotScope.current();
                    Function1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }

                    // Reads in the try block run with the snapshot's read observer suspended, so
                    // reading layoutInfoState here is not recorded. The finally block puts the
                    // previous state back even if the provider throws.
                    SnapshotReader previous = SnapshotScope.enterNonObservable(snapshot);

                    try {
                        // The line provider returns pairs of item index and packed constraints,
                        // one per item of that line, and each pair gets a prefetch request.
                        // NoOpPrefetchHandle.INSTANCE is used when no handle provider is attached.
                        List entries = (List) ((Function1) ((GridLayoutInfo) gridState.layoutInfoState.getValue()).lineItemsProvider).invoke(line);
                        int count = entries.size();

                        for (int index = 0; index < count; index++) {
                            Pair entry = (Pair) entries.get(index);
                            PrefetchState prefetchState = gridState.prefetchState;
                            int itemIndex = ((Number) entry.getFirst()).intValue();
                            long constraints = ((PackedConstraints) entry.getSecond()).value;
                            PrefetchHandleProvider provider = prefetchState.handleProvider;
                            scheduled.add(provider != null
                                    ? provider.schedulePrefetch(itemIndex, constraints, prefetchState.metrics)
                                    : NoOpPrefetchHandle.INSTANCE);
                        }
                    } finally {
                        SnapshotScope.restoreNonObservable(snapshot, previous, observer);
                    }

                    // The handles are added only after the snapshot block ends, so the list then
                    // holds one handle per item of the new line.
                    handles.addAll(handles.size, scheduled);
                }

                if (forward) {
                    GridItemInfo lastItem = (GridItemInfo) CollectionsKt.last((List) layoutInfo.visibleItems);
                    // The main-axis size sits in the low 32 bits for vertical layouts, in the high 32 bits otherwise.
                    int mainAxisSize = (int) (layoutInfo.orientation == vertical ? lastItem.size & 4294967295L : lastItem.size >> 32);
                    // The handles become urgent when the gap between the end of the last visible
                    // item plus spacing and the viewport end is smaller than the scroll distance.
                    // For example, offset 900, size 100, spacing 8 and viewport end 1000 give a
                    // gap of 8, and a delta of -20 makes 8 < 20 true.
                    if ((float) (LayoutMath.mainAxisOffset(lastItem, layoutInfo.orientation) + mainAxisSize
                            + layoutInfo.mainAxisItemSpacing - layoutInfo.viewportEndOffset) < -delta) {
                        Object[] content = handles.content;
                        int size = handles.size;

                        for (int index = 0; index < size; ++index) {
                            ((PrefetchHandle) content[index]).markAsUrgent();
                        }
                    }
                } else {
                    int firstOffset = LayoutMath.mainAxisOffset((GridItemInfo) CollectionsKt.first((List) layoutInfo.visibleItems), layoutInfo.orientation);
                    // Backward case: the part of the first item hidden before the viewport start
                    // is compared with delta. For example, start 0 and offset -30 give 30, so a
                    // delta of 40 marks the handles urgent.
                    if ((float) (layoutInfo.viewportStartOffset - firstOffset) < delta) {
                        Object[] content = handles.content;
                        int size = handles.size;

                        for (int index = 0; index < size; ++index) {
                            ((PrefetchHandle) content[index]).markAsUrgent();
                        }
                    }
                }
            }
        }

    }

    /**
     * List form of onScrollDelta: the target is a single item index rather than a line, and buffer
     * holds one handle or null.
     */
    public void onScrollDeltaLazy(final StateHolder holder, final float delta, final ListLayoutInfo layoutInfo) {
        if (!((Collection) layoutInfo.visibleItems).isEmpty()) {
            boolean forward;
            if (delta < 0.0F) {
                forward = true;
            } else {
                forward = false;
            }

            int nextItem;
            if (forward) {
                nextItem = ((ListItemInfo) CollectionsKt.last((List) layoutInfo.visibleItems)).index + 1;
            } else {
                nextItem = ((ListItemInfo) CollectionsKt.first((List) layoutInfo.visibleItems)).index - 1;
            }

            if (nextItem >= 0 && nextItem < layoutInfo.totalItemsCount) {
                // A new request is made only when the target index changes. A change of direction
                // cancels the old handle first; a handle in the same direction is simply
                // overwritten in buffer.
                if (nextItem != this.lastIndex) {
                    if (this.recording != forward) {
                        PrefetchHandle handle = (PrefetchHandle) this.buffer;
                        if (handle != null) {
                            handle.cancel();
                        }
                    }

                    this.recording = forward;
                    this.lastIndex = nextItem;
                    ColorScheme listState = (ColorScheme) holder.state;
                    SnapshotReader snapshot = SnapshotScope.current();
                    Function1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }

                    SnapshotReader previous = SnapshotScope.enterNonObservable(snapshot);

                    long constraints;
                    try {
                        // Only childConstraints is read while the observer is suspended; the
                        // prefetch request itself is made after restoring.
                        constraints = ((ListLayoutInfo) listState.layoutInfoState.getValue()).childConstraints;
                    } finally {
                        SnapshotScope.restoreNonObservable(snapshot, previous, observer);
                    }

                    PrefetchState prefetchState = listState.prefetchState;
                    PrefetchHandleProvider provider = prefetchState.handleProvider;
                    if (provider != null) {
                        this.buffer = provider.schedulePrefetch(nextItem, constraints, prefetchState.metrics);
                    } else {
                        this.buffer = NoOpPrefetchHandle.INSTANCE;
                    }
                }

                if (forward) {
                    ListItemInfo lastItem = (ListItemInfo) CollectionsKt.last((List) layoutInfo.visibleItems);
                    // Same urgency test as for the grid, but using the item's offset and size
                    // directly.
                    if ((float) (lastItem.offset + lastItem.size + layoutInfo.mainAxisItemSpacing - layoutInfo.viewportEndOffset) < -delta) {
                        PrefetchHandle handle = (PrefetchHandle) this.buffer;
                        if (handle != null) {
                            handle.markAsUrgent();
                        }
                    }
                } else {
                    int firstOffset = ((ListItemInfo) CollectionsKt.first((List) layoutInfo.visibleItems)).offset;
                    if ((float) (layoutInfo.viewportStartOffset - firstOffset) < delta) {
                        PrefetchHandle handle = (PrefetchHandle) this.buffer;
                        if (handle != null) {
                            handle.markAsUrgent();
                        }
                    }
                }
            }
        }

    }

    /**
     * After a grid layout change, works out the line the remembered direction would now target. If
     * that no longer equals lastIndex, every pending handle is cancelled and lastIndex returns to
     * -1, so the next scroll delta schedules again. Nothing happens when nothing is scheduled or
     * no items are visible.
     */
    public void onItemsChanged(GridLayoutInfo layoutInfo) {
        if (this.lastIndex != -1) {
            List items = (List) layoutInfo.visibleItems;
            if (!((Collection) items).isEmpty()) {
                LayoutOrientation vertical = LayoutOrientation.Vertical;
                LayoutOrientation orientation = layoutInfo.orientation;
                int line;
                if (this.recording) {
                    GridItemInfo lastItem = (GridItemInfo) CollectionsKt.last(items);
                    if (orientation == vertical) {
                        line = lastItem.row;
                    } else {
                        line = lastItem.column;
                    }
                    line++;
                } else {
                    GridItemInfo firstItem = (GridItemInfo) CollectionsKt.first(items);
                    if (orientation == vertical) {
                        line = firstItem.row;
                    } else {
                        line = firstItem.column;
                    }
                    line--;
                }

                if (this.lastIndex != line) {
                    this.lastIndex = -1;
                    ObjectList handles = (ObjectList) this.buffer;
                    Object[] content = handles.content;
                    int size = handles.size;

                    for (int index = 0; index < size; ++index) {
                        ((PrefetchHandle) content[index]).cancel();
                    }

                    handles.clear();
                }
            }
        }

    }

    /**
     * List counterpart of onItemsChanged: a target that no longer matches cancels the single
     * handle and sets buffer to null.
     */
    public void onLayoutChanged(ListLayoutInfo layoutInfo) {
        if (this.lastIndex != -1) {
            List items = (List) layoutInfo.visibleItems;
            if (!((Collection) items).isEmpty()) {
                int nextItem;
                if (this.recording) {
                    nextItem = ((ListItemInfo) CollectionsKt.last(items)).index + 1;
                } else {
                    nextItem = ((ListItemInfo) CollectionsKt.first(items)).index - 1;
                }

                if (this.lastIndex != nextItem) {
                    this.lastIndex = -1;
                    PrefetchHandle handle = (PrefetchHandle) this.buffer;
                    if (handle != null) {
                        handle.cancel();
                    }

                    this.buffer = null;
                }
            }
        }

    }


    /**
     * Both branches store itemCount in position and set lastIndex to -1. Only kinds other than 3
     * create the 16-slot ObjectList that the grid methods cast buffer to; with kind 3, buffer
     * stays null, which the list methods allow.
     */
    public ScrollAnchorTracker(int itemCount, int kind) {
        switch (kind) {
            case 3:
                this.position = itemCount;
                this.lastIndex = -1;
                break;
            default:
                this.position = itemCount;
                this.lastIndex = -1;
                this.buffer = new ObjectList(new PrefetchHandle[16]);
        }

    }

    /**
     * Every field keeps its default, so lastIndex is 0 rather than -1 and buffer is null.
     */
    public ScrollAnchorTracker() {
    }
}
