package unnamed;

/** Integer offsets packed in a long: x in the high 32 bits, y in the low. */
public final class cK {
    private cK() {
    }

    public static long O(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
