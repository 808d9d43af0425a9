package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Compose's stringResource: the string of a resource id, in the Context the composition is hosted
 * in (the LocalContext local). The code reads it under three names.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Mv composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(id);
    }

    public static String get(int id, Mv composer) {
        return stringResource(id, composer);
    }

    public static String getString(int id, Mv composer) {
        return stringResource(id, composer);
    }
}
