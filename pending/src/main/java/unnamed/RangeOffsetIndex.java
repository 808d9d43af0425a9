/*
 * Indexes RangeItems by key. The constructor walks the items in order and gives each an
 * OffsetEntry holding its position, the running total of the sizes before it, and its own size,
 * all stored in rangeMap. adjustOffsets later sets one entry's offset and shifts the index of the
 * entries at or after it. entries starts empty, and lazyOffsets is built on first use by a
 * LazyOffsetsFactory.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.ArrayList;

public final class RangeOffsetIndex {
    public final ArrayList items;
    public final int startIndex;
    public final ArrayList entries;
    public final IntObjectMap rangeMap;
    public final Lazy lazyOffsets;
    public int cursor;

    public RangeOffsetIndex(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative startIndex is rejected before any entry is built.
        if (startIndex < 0) {
            AppHelpers.throwIllegalArgument("Invalid start index");
            throw null;
        }
        this.entries = new ArrayList();
        IntObjectMap rangeMap = new IntObjectMap();
        int offset = 0;
        int i = 0;
        for (int itemCount = items.size(); i < itemCount; ++i) {
            RangeItem item = (RangeItem) items.get(i);
            int key = item.key;
            // The offset is the sum of the earlier sizes: sizes 3, 5 and 2 give offsets 0, 3 and
            // 8.
            OffsetEntry entry = new OffsetEntry(i, offset, item.size);
            rangeMap.put(key, entry);
            offset += item.size;
        }
        this.rangeMap = rangeMap;
        this.lazyOffsets = LazyKt.lazy(new LazyOffsetsFactory(this, 20));
    }

    /**
     * Returns false only when no entry exists for the key; otherwise it returns true.
     */
    public final boolean adjustOffsets(int upstreamIndex, int newSize) {
        IntObjectMap map = this.rangeMap;
        OffsetEntry offsetEntry = (OffsetEntry) map.get(upstreamIndex);
        if (offsetEntry == null) {
            return false;
        }
        int index = offsetEntry.index;
        // Example: an offset of 3 set to 7 gives a delta of 4; a delta of zero returns without
        // touching the other entries.
        int delta = newSize - offsetEntry.offset;
        offsetEntry.offset = newSize;
        if (delta == 0) {
            return true;
        }
        Object[] values = map.values;
        long[] keys = map.keys;
        int last = keys.length - 2;
        if (last < 0) {
            return true;
        }
        // Walk every occupied slot and shift the entries at or after the changed one.
        int i = 0;
        while (true) {
            long v = keys[i];
            // Each long packs eight one-byte slot markers, and this test skips groups whose
            // markers are all free.
            if ((~(v << 7) & v & 0x8080808080808080L) != 0x8080808080808080L) {
                // bits is 8 for every group before the last; when i equals last, ~0 >>> 31 is 1,
                // so only 7 slots are read.
                int bits = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < bits; ++j) {
                    // A marker below 128 is an occupied slot, whose value sits at index i*8+j.
                    if ((255 & v) < 128) {
                        OffsetEntry targetEntry = (OffsetEntry) values[(i << 3) + j];
                        // Entries other than the changed one, with an index at or after its index,
                        // get delta added to their index, unless the result would be negative.
                        if (targetEntry.index >= index && !targetEntry.equals(offsetEntry)) {
                            int newIndex = targetEntry.index + delta;
                            if (newIndex >= 0) {
                                targetEntry.index = newIndex;
                            }
                        }
                    }
                    v >>= 8;
                }
                if (bits != 8) {
                    break;
                }
            }
            if (i == last) {
                return true;
            }
            ++i;
        }
        return true;
    }
}
