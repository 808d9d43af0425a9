/*
 * Builds an adaptive-bitmap Icon from a content Uri through the platform factory.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class AdaptiveIconUtils {
   public static Icon adaptiveIconFromUri(Uri uri) {
      return Icon.createWithAdaptiveBitmapContentUri(uri);
   }
}
