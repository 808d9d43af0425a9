package unnamed;

import java.util.Arrays;

/**
 * Table lookups of the font scale converters.
 */
public final class FontScaleLookup {
    private FontScaleLookup() {
    }

    /**
     * Maps value from the source table to the target table: exact entries map directly, values
     * between entries by linear interpolation (from 0 below the first entry), and values past the
     * last entry by the last entry's ratio. The sign of the value is kept.
     */
    public static float lookupAndInterpolate(float value, float[] sourceValues, float[] targetValues) {
        float positive = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(sourceValues, positive);
        if (index >= 0) {
            return sign * targetValues[index];
        }
        int lower = -(index + 1) - 1;
        float startSource;
        float endSource;
        float startTarget;
        float endTarget;
        if (lower >= sourceValues.length - 1) {
            float lastSource = sourceValues[sourceValues.length - 1];
            float lastTarget = targetValues[sourceValues.length - 1];
            if (lastSource == 0.0f) {
                return 0.0f;
            }
            return value * (lastTarget / lastSource);
        } else if (lower == -1) {
            startSource = 0.0f;
            startTarget = 0.0f;
            endSource = sourceValues[0];
            endTarget = targetValues[0];
        } else {
            startSource = sourceValues[lower];
            endSource = sourceValues[lower + 1];
            startTarget = targetValues[lower];
            endTarget = targetValues[lower + 1];
        }
        float fraction = Math.max(0.0f, Math.min(1.0f, (positive - startSource) / (endSource - startSource)));
        return sign * (startTarget + (endTarget - startTarget) * fraction);
    }
}
