/*
 * Forwards the decor-fits-system-windows setting to the window; Window.setDecorFitsSystemWindows
 * exists from API 30 on.
 */
package unnamed;

import android.view.Window;

public abstract class WindowDecorHelper {
   public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
      window.setDecorFitsSystemWindows(decorFitsSystemWindows);
   }
}
