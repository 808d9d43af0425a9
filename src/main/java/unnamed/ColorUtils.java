package unnamed;

/** Colour helpers under the name some composables call (see ColorOps). */
public abstract class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return ColorOps.withAlpha(alpha, color);
    }

    public static long applyAlpha(float alpha, long color) {
        return ColorOps.withAlpha(alpha, color);
    }
}
