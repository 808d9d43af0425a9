package unnamed;

import kotlin.jvm.functions.Function0;

/** Composable helpers. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** The circular progress indicator that shows what progress gives (see IndicatorComposables). */
    public static void render(Function0 progress, Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Mv composer, int changed) {
        IndicatorComposables.determinateCircular(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed);
    }

    /** The coordinates' bounds in the root. */
    public static LayoutRect boundsInRoot(LayoutCoordinates coordinates) {
        return Builders.findRoot(coordinates).localBoundingBoxOf(coordinates, true);
    }

    /** {@code LaunchedEffect(key, block)}. */
    public static void launchedEffect(Mv composer, kotlin.jvm.functions.Function2 block, Object key) {
        SideEffects.launchedEffect(key, block, composer);
    }
}
