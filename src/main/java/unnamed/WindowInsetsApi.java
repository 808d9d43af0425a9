/*
 * Static wrappers around platform calls added in newer Android releases: the SDK extension
 * version, bounds and objects for window-insets animations, and the history of process exits.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsApi {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1_000_000);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound,
            Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask,
            Interpolator interpolator,
            long durationMillis) {

        return new WindowInsetsAnimation(typeMask, interpolator,
                durationMillis);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package name, pid 0 and maxNum 0 ask for the records of every process of the
        // caller's own package, with no limit on the count.
        return activityManager
                .getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void noOp() {
    }
}
