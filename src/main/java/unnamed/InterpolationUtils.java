package unnamed;

/**
 * Linear interpolation.
 */
public final class InterpolationUtils {
    private InterpolationUtils() {
    }

    /** The value a fraction of the way from start to end. */
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
