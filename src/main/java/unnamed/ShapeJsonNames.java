package unnamed;

/**
 * Abstract class that only holds the key constant.
 */
public abstract class ShapeJsonNames {
    // Keys of the shape properties read from JSON.
    public static final JsonReaderOptions SHAPE_KEYS = JsonReaderOptions.of(
            "nm",
            "p",
            "s",
            "r",
            "hd"
    );
}
