package unnamed;

/** The node of a ValueTable: its entries as key, value, key, value, ... */
public final class MapNode {
    public final Object[] buffer;

    public MapNode(Object[] buffer) {
        this.buffer = buffer;
    }
}
