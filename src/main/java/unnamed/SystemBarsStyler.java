/*
 * Applies edge-to-edge system bar styling to a window. Content is laid out behind the bars, the
 * status bar takes its style's dark or light color, and the navigation bar takes its style's dark
 * color. The status bar is then marked light whenever it is not dark, using the insets controller
 * suited to the running API level.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SystemBarsStyler extends BuildVersion {
    @Override // unnamed.BuildVersion
    public void applySystemBarStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        Intrinsics.checkParameterIsNotNull(statusBarStyle, "statusBarStyle");
        Intrinsics.checkParameterIsNotNull(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkParameterIsNotNull(window, "window");
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Passing false lets the window draw behind the system bars, so insets must be handled by
        // the view.
        BitMath.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(navigationBarStyle.darkColor);
        if (Build.VERSION.SDK_INT >= 30) {
            ImeVisibilityController imeVisibilityController = new ImeVisibilityController(view, 16);
            imeVisibilityController.view = view;
        }
        (Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window) : new InsetsControllerBase(window)).setLightStatusBars(!statusBarIsDark);
    }
}
