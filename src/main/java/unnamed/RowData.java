package unnamed;

/** One line of a lazy grid: the index of its first item and its items' spans (ItemKey each). */
public final class RowData {
    public final int itemIndex;
    public final Object items;

    public RowData(int itemIndex, Object items) {
        this.itemIndex = itemIndex;
        this.items = items;
    }
}
