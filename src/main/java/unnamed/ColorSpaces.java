package unnamed;

import android.graphics.ColorSpace;

/**
 * The named colour spaces, by id (the platform's ColorSpace.Named ordinals); c is sRGB, the
 * default.
 */
public final class ColorSpaces {
    public static final BitmapColorSpace[] NAMED;
    public static final BitmapColorSpace c;

    static {
        ColorSpace.Named[] names = ColorSpace.Named.values();
        NAMED = new BitmapColorSpace[names.length];
        for (int i = 0; i < names.length; i++) {
            NAMED[i] = new BitmapColorSpace(ColorSpace.get(names[i]).getName(), i);
        }
        c = NAMED[ColorSpace.Named.SRGB.ordinal()];
    }

    private ColorSpaces() {
    }
}
