package unnamed;

/**
 * Shared checks and bit helpers of the code.
 */
public final class BitMath {
    private BitMath() {
    }

    /** Throws IllegalStateException when the state does not hold. */
    /** Whether the window's content is laid out inside the system bars (false: behind them, edge to edge). */
    public static void setDecorFitsSystemWindows(android.view.Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** The changed flags for composing a scope again: see {@link ComposableContent3#updateChangedFlags}. */
    public static int updateChangedFlags(int flags) {
        return ComposableContent3.updateChangedFlags(flags);
    }

    /** The same as updateChangedFlags (NowPlayingContent's name). */
    public static int markChanged(int flags) {
        return updateChangedFlags(flags);
    }

    /**
     * The error view while show holds: the error's message and, with a retry, a prompt and the retry
     * button (HomeScreenLambda's error body), faded in and out.
     */
    public static void errorContent(ErrorState error, Modifier modifier, boolean show, kotlin.jvm.functions.Function0 retry, Mv composer, int changed, int defaults) {
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        VisibilityKt.animatedVisibility(show, modifier, null, null,
                ComposeUtilKt.composableLambda(-1394528811, composer, new HomeScreenLambda(error, context, retry)), composer, 24576, 14);
    }
}
