package unnamed;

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
}
