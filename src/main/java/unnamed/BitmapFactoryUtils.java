/*
 * Passes bitmap creation through to the platform, colour space included.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/**
 * Creates platform bitmaps.
 */
public final class BitmapFactoryUtils {
    private BitmapFactoryUtils() {
    }

    /**
     * This Bitmap.createBitmap overload needs API level 26.
     */
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap(width, height, config, hasAlpha, colorSpace);
    }
}
