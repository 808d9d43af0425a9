package unnamed;

/**
 * The non-linear font scale converters: from font scale 1.03 up, text sizes grow less than the
 * scale at large sizes. TABLE holds the font scales that have their own tables.
 */
public final class FontScaling {
    public static final float[] TABLE = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};

    private static final float[] COMMON_SP = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};
    private static final float[][] DP = {
            {9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30f, 100f},
            {10.4f, 13f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30f, 100f},
            {12f, 15f, 18f, 22f, 24f, 26f, 28f, 30f, 100f},
            {14.4f, 18f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100f},
            {16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f},
    };
    private static final java.util.Map<Float, FontScaleConverter> CACHE = new java.util.HashMap<>();

    private FontScaling() {
    }

    /**
     * The converter for a font scale, or null below 1.03 (linear scaling). Scales between two
     * table entries get a table interpolated between them; below the first entry, between the
     * identity and the first table; above the last, the last table.
     */
    public static synchronized TransferFunction transferFor(float fontScale) {
        if (fontScale < 1.03f) {
            return null;
        }
        FontScaleConverter cached = CACHE.get(fontScale);
        if (cached != null) {
            return cached;
        }
        float[] dp;
        int upper = 0;
        while (upper < TABLE.length && TABLE[upper] < fontScale) {
            upper++;
        }
        if (upper < TABLE.length && TABLE[upper] == fontScale) {
            dp = DP[upper];
        } else if (upper == TABLE.length) {
            dp = DP[TABLE.length - 1];
        } else {
            float startScale = upper == 0 ? 1.0f : TABLE[upper - 1];
            float[] start = upper == 0 ? COMMON_SP : DP[upper - 1];
            float[] end = DP[upper];
            float fraction = (fontScale - startScale) / (TABLE[upper] - startScale);
            dp = new float[COMMON_SP.length];
            for (int i = 0; i < dp.length; i++) {
                dp[i] = start[i] + (end[i] - start[i]) * fraction;
            }
        }
        FontScaleConverter converter = new FontScaleConverter(COMMON_SP, dp);
        CACHE.put(fontScale, converter);
        return converter;
    }
}
