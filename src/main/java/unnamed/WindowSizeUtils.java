package unnamed;

import android.content.res.Resources;

/** The window size local and the compact size class (a width under 600dp, as a phone held upright). */
public abstract class WindowSizeUtils {
    public static final CompositionLocalKey localWindowSize = new CompositionLocalKey(
            () -> new WindowSizeInfo(Resources.getSystem().getConfiguration().screenWidthDp));

    private WindowSizeUtils() {
    }

    public static boolean isCompact(WindowSizeInfo size, Mv composer) {
        return size.widthDp < 600;
    }
}
