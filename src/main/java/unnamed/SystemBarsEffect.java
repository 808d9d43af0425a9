package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function1;

/**
 * The system bars' look for the screen shown: dark icons on a light theme, light ones on the dark
 * theme and over the player.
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
        WindowInsetsControllerCompat bars = ViewCompat.getWindowInsetsController(view);
        if (bars != null) {
            bars.setAppearanceLightStatusBars(!isPlayer && !isDark);
            bars.setAppearanceLightNavigationBars(!isPlayer && !isDark);
        }
        return (Disposable) () -> {
        };
    }
}
