package unnamed;

/** Shared easing curves. */
public final class EasingCurves {
    /** Fast out, slow in: the standard easing of elements that move within the screen. */
    public static final CubicBezierEasing fastOutSlowIn = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    private EasingCurves() {
    }
}
