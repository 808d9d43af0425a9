package unnamed;

/**
 * Holds the item provider from which lazy items are looked up by index.
 */
public class ItemOwner {
    public ItemProvider itemProvider;

    public ItemOwner(ItemProvider itemProvider) {
        this.itemProvider = itemProvider;
    }

    /** Gives the item at an index. */
    public interface ItemProvider {
        Object getItem(int index);
    }
}
