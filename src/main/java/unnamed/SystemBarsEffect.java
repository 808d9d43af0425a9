package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function1;

/**
 * The system bars' look for the screen shown: dark icons on a light theme, light ones on the dark
 * theme and over the player. The view's activity gives the window.
 */
public final class SystemBarsEffect implements Function1 {
    public final View view;
    public final boolean isPlayer;
    public final boolean isDark;

    public SystemBarsEffect(View view, boolean isPlayer, boolean isDark) {
        this.view = view;
        this.isPlayer = isPlayer;
        this.isDark = isDark;
    }

    @Override
    public Object invoke(Object scope) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            WindowInsetsControllerCompat bars = WindowCompat.getInsetsController(((Activity) context).getWindow(), view);
            bars.setAppearanceLightStatusBars(!isPlayer && !isDark);
            bars.setAppearanceLightNavigationBars(!isPlayer && !isDark);
        }
        return (Disposable) () -> {
        };
    }
}
