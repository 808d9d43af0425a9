package unnamed;

import java.util.Arrays;

/**
 * An immutable set of snapshot ids: the ids from offsetId to offsetId + 63 as the bits of firstBits,
 * the next 64 as the bits of secondBits, and any lower ids in the sorted array arr.
 */
public final class BitmaskSet extends InvalidIdSet {
    public static final BitmaskSet EMPTY = new BitmaskSet(0L, 0L, 0, null);

    public final long firstBits;
    public final long secondBits;
    public final int offsetId;
    public final int[] arr;

    public BitmaskSet(long firstBits, long secondBits, int offsetId, int[] arr) {
        this.firstBits = firstBits;
        this.secondBits = secondBits;
        this.offsetId = offsetId;
        this.arr = arr;
    }

    public boolean get(int id) {
        int offset = id - offsetId;
        if (offset >= 0 && offset < 64) {
            return (firstBits & (1L << offset)) != 0L;
        }
        if (offset >= 64 && offset < 128) {
            return (secondBits & (1L << (offset - 64))) != 0L;
        }
        if (offset >= 128) {
            return false;
        }
        return arr != null && Arrays.binarySearch(arr, id) >= 0;
    }

    /** This set with id added. */
    public BitmaskSet set(int id) {
        int offset = id - offsetId;
        if (offset >= 0 && offset < 64) {
            return new BitmaskSet(firstBits | (1L << offset), secondBits, offsetId, arr);
        }
        if (offset >= 64 && offset < 128) {
            return new BitmaskSet(firstBits, secondBits | (1L << (offset - 64)), offsetId, arr);
        }
        if (offset >= 128) {
            // Moves the window up by 64 until id fits; ids of the first mask that leave the window
            // go to the array.
            BitmaskSet moved = this;
            while (id - moved.offsetId >= 128) {
                int[] lower = moved.arr == null ? new int[0] : moved.arr;
                for (int bit = 0; bit < 64; bit++) {
                    if ((moved.firstBits & (1L << bit)) != 0L) {
                        lower = Arrays.copyOf(lower, lower.length + 1);
                        lower[lower.length - 1] = moved.offsetId + bit;
                    }
                }
                moved = new BitmaskSet(moved.secondBits, 0L, moved.offsetId + 64, lower.length == 0 ? null : lower);
            }
            return moved.set(id);
        }
        if (get(id)) {
            return this;
        }
        int[] lower = arr == null ? new int[] {id} : Arrays.copyOf(arr, arr.length + 1);
        lower[lower.length - 1] = id;
        Arrays.sort(lower);
        return new BitmaskSet(firstBits, secondBits, offsetId, lower);
    }
}
