/*
 * Static wrappers around platform calls. They create a WindowInsets.Builder seeded from existing
 * insets and set its system window, stable, system gesture, mandatory system gesture and tappable
 * element insets. One wrapper also promotes a PlayerService to the foreground.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Insets;
import android.view.WindowInsets;

import com.sarahang.playback.core.services.PlayerService;

public abstract class InsetsHelper
{
    public static WindowInsets.Builder createInsetsBuilder(final WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
    
    public static void setSystemWindowInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
    
    public static void startForegroundNotification(final PlayerService playerService, final Notification notification) {
        // Passes 2000 as the notification id and 2 as the foreground service type argument of the
        // three-argument startForeground overload.
        playerService.startForeground(2000, notification, 2);
    }
    
    public static void setStableInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setStableInsets(insets);
    }
    
    public static void setSystemGestureInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
    
    public static void setMandatorySystemGestureInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
    
    public static void setTappableElementInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
