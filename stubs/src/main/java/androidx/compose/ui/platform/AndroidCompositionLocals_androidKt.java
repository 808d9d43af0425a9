package androidx.compose.ui.platform;

import unnamed.StaticCompositionLocal;

/**
 * Stand-in (outside code: compose-ui's Android composition locals, under the names the code
 * reads). The host provides each value; a local read where none is provided fails, as in the
 * library.
 */
public final class AndroidCompositionLocals_androidKt {
    /** The Android View that hosts the composition. */
    public static final StaticCompositionLocal LocalView = new StaticCompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
    public static final StaticCompositionLocal f = LocalView;

    /** The Context of the hosting view. */
    public static final StaticCompositionLocal b = new StaticCompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private AndroidCompositionLocals_androidKt() {
    }
}
