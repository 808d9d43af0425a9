package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class BitmapUtils {

    /* Falls back to the default color space when the bitmap has none or it cannot be mapped. */
    public static final BitmapColorSpace colorSpaceOf(Bitmap bitmap) {
        BitmapColorSpace mapped;
        ColorSpace colorSpace = bitmap.getColorSpace();
        return (colorSpace == null || (mapped = ColorSpaceMapper.toBitmapColorSpace(colorSpace)) == null) ? ColorSpaces.c : mapped;
    }

    /**
     * configKt is an int code translated by ConfigMapper, and the color space is converted to the
     * Android type first.
     */
    public static final Bitmap createBitmap(int width, int height, int configKt, boolean hasAlpha, BitmapColorSpace colorSpace) {
        return BitmapFactoryUtils.createBitmap(width, height, ConfigMapper.toBitmapConfig(configKt),  hasAlpha,  ColorSpaceMapper.toAndroidColorSpace(colorSpace));
    }
}
