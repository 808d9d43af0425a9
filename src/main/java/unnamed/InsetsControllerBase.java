package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A window's system bars' appearance: light status bars (dark icons) or not. androidx.core's
 * insets controller sets it the way the device's API level allows; the API levels' subclasses
 * (InsetsControllerApi26, InsetsControllerApi30) are made by the callers' version checks.
 */
public class InsetsControllerBase {
    public final Window window;

    public InsetsControllerBase(Window window) {
        this.window = window;
    }

    public void setLightStatusBars(boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
