package unnamed;

/**
 * The animation vector converters of the basic types.
 */
public final class Converters {
    /** A Float as a one-dimensional vector. */
    public static final TwoWayConverter floatConverter = new TwoWayConverter(
            value -> new AnimationVector1D((Float) value),
            vector -> ((AnimationVector1D) vector).value);

    private Converters() {
    }
}
