/*
 * Builds, once at class load, a map from nine ThemeKeys to float values: 1.0 for alpha, scale and
 * rotation, 0.01 for elevation, 0.5 for opacity, radius and width, and 0.1 for height and depth.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public abstract class ThemeOverrides {
    /**
     * Typed as Object, so callers must cast it to a Map before reading entries.
     */
    public static final Object defaultOverrides;

    static {
        Pair[] pairs = new Pair[9];
        Float half = Float.valueOf(0.5f);
        ThemeKey alpha = ThemeKeys.Alpha;
        Float one = Float.valueOf(1.0f);
        pairs[0] = new Pair(alpha, one);
        ThemeKey scale = ThemeKeys.Scale;
        pairs[1] = new Pair(scale, one);
        ThemeKey rotation = ThemeKeys.Rotation;
        pairs[2] = new Pair(rotation, one);
        ThemeKey elevation = ThemeKeys.Elevation;
        Float hundredth = Float.valueOf(0.01f);
        pairs[3] = new Pair(elevation, hundredth);
        ThemeKey opacity = ThemeKeys.Opacity;
        pairs[4] = new Pair(opacity, half);
        ThemeKey radius = ThemeKeys.Radius;
        pairs[5] = new Pair(radius, half);
        ThemeKey width = ThemeKeys.Width;
        pairs[6] = new Pair(width, half);
        ThemeKey height = ThemeKeys.Height;
        Float tenth = Float.valueOf(0.1f);
        pairs[7] = new Pair(height, tenth);
        ThemeKey depth = ThemeKeys.Depth;
        Float depthTenth = Float.valueOf(0.1f);
        pairs[8] = new Pair(depth, depthTenth);
        // mapOf keeps the pairs' order; if two pairs shared a key, the later value would replace
        // the earlier one.
        defaultOverrides = MapsKt.mapOf(pairs);
    }
}
