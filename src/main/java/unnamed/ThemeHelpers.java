package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The theme local (the app's theme setting) and whether a setting gives a dark theme. */
public abstract class ThemeHelpers {
    /** The theme setting of the composition; read where none is provided, it fails ("LocalTheme not provided"). */
    public static final CompositionLocalKey LOCAL_THEME_CONFIG = new CompositionLocalKey(new LocalDefaultSupplier(13));

    private ThemeHelpers() {
    }

    /** Dark for DARK, light for LIGHT, and for SYSTEM whatever the system's night mode says. */
    public static boolean isDark(ThemeConfig theme, Mv composer) {
        if (theme == ConfigSetter.DARK) {
            return true;
        }
        if (theme == ConfigSetter.LIGHT) {
            return false;
        }
        return isSystemDark(composer);
    }

    /** Whether the system's configuration is in night mode. */
    public static boolean isSystemDark(Mv composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Configuration configuration = context.getResources().getConfiguration();
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
