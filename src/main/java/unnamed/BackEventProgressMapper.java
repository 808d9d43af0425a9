package unnamed;

/**
 * Maps the predictive back gesture's raw progress (0 to 1) to the progress the sheet shows: eased by
 * the cubic Bézier (0.1, 0.1, 0, 1), so the sheet answers quickly at first and slows toward the end.
 */
public final class BackEventProgressMapper {
    private static final CubicBezierEasing EASING = new CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);

    private BackEventProgressMapper() {
    }

    public static float map(float progress) {
        return EASING.scale(progress);
    }
}
