package unnamed;

/**
 * Abstract class that only holds the key constant.
 */
public abstract class ShapeJsonNames {
    // Keys of the shape properties read from JSON.
    public static final fa0 SHAPE_KEYS = fa0.I(
            "nm",
            "p",
            "s",
            "r",
            "hd"
    );
}
