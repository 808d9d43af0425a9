package unnamed;

/** A lazy grid's slots across its lines: each slot's size and its start position on the cross axis. */
public final class SizeInfo {
    public final int[] sizes;
    public final int[] positions;

    public SizeInfo(int[] sizes, int[] positions) {
        this.sizes = sizes;
        this.positions = positions;
    }
}
