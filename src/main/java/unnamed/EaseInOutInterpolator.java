package unnamed;

/**
 * The ease-in-out curve: starts slowly, speeds up, and slows down again toward the end.
 */
public final class EaseInOutInterpolator {
    public static final CubicBezierEasing instance = new CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f);
    /** The same curve under the name the progress emitter reads. */
    public static final CubicBezierEasing easing = instance;

    private EaseInOutInterpolator() {
    }
}
