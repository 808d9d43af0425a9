package unnamed;

/**
 * The fling spline: POSITIONS holds the distance travelled (0 to 1) at each of 100 equal steps of the fling's
 * time, from the curve with a start tension of 0.5, an end tension of 1 and its inflection at 0.35.
 */
public final class FlingSpline {
    public static final float[] POSITIONS = new float[101];

    static {
        float inflection = 0.35f;
        float startTension = 0.5f;
        float endTension = 1.0f;
        float p1 = startTension * inflection;
        float p2 = 1.0f - endTension * (1.0f - inflection);
        float xMin = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0f;
            float xMax = 1.0f;
            float x;
            float coef;
            // Bisects for the curve parameter whose time (the curve through p1 and p2) is alpha.
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5f) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1.0f - x) * startTension + x * endTension) + x * x * x;
        }
        POSITIONS[100] = 1.0f;
    }

    private FlingSpline() {
    }
}
