/*
 * Static pass-throughs to NotificationManager that report whether notifications are enabled and
 * the importance level returned by getImportance.
 */
package unnamed;

import android.app.NotificationManager;

public abstract class NotificationManagerUtils {
   public static boolean areNotificationsEnabled(NotificationManager manager) {
      return manager.areNotificationsEnabled();
   }

   public static int getImportance(NotificationManager manager) {
      return manager.getImportance();
   }
}
