package unnamed;

/**
 * Holds one dimension value.
 */
public final class DimensionHolder {
    public final int value;

    public DimensionHolder(int value) {
        this.value = value;
    }
}
