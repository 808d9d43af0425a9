package unnamed;

/**
 * Default value for each theme key, built once at class load. Alpha, scale and rotation default to
 * 1; elevation to 0.01; opacity, radius and width to 0.5; height and depth to 0.1.
 */
public abstract class ThemeOverrides {
    public static final Object defaultOverrides;

    static {
        KeyValuePair[] pairs = new KeyValuePair[9];
        Float half = Float.valueOf(0.5f);
        ThemeKey alpha = ThemeKeys.Alpha;
        Float one = Float.valueOf(1.0f);
        pairs[0] = new KeyValuePair(alpha, one);
        ThemeKey scale = ThemeKeys.Scale;
        pairs[1] = new KeyValuePair(scale, one);
        ThemeKey rotation = ThemeKeys.Rotation;
        pairs[2] = new KeyValuePair(rotation, one);
        ThemeKey elevation = ThemeKeys.Elevation;
        Float hundredth = Float.valueOf(0.01f);
        pairs[3] = new KeyValuePair(elevation, hundredth);
        ThemeKey opacity = ThemeKeys.Opacity;
        pairs[4] = new KeyValuePair(opacity, half);
        ThemeKey radius = ThemeKeys.Radius;
        pairs[5] = new KeyValuePair(radius, half);
        ThemeKey width = ThemeKeys.Width;
        pairs[6] = new KeyValuePair(width, half);
        ThemeKey height = ThemeKeys.Height;
        Float tenth = Float.valueOf(0.1f);
        pairs[7] = new KeyValuePair(height, tenth);
        ThemeKey depth = ThemeKeys.Depth;
        Float depthTenth = Float.valueOf(0.1f);
        pairs[8] = new KeyValuePair(depth, depthTenth);
        defaultOverrides = MapUtils.mapOf(pairs);
    }
}
