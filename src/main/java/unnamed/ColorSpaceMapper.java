package unnamed;

import android.graphics.ColorSpace;

/**
 * Converts colour spaces between the platform's type and BitmapColorSpace: named spaces by id;
 * another RGB space by its primaries, white point, transfer curves and range.
 */
public final class ColorSpaceMapper {
    private ColorSpaceMapper() {
    }

    /** The bitmap colour space of a platform one, or null when it is neither named nor RGB. */
    public static BitmapColorSpace toBitmapColorSpace(ColorSpace colorSpace) {
        int id = colorSpace.getId();
        if (id >= 0 && id < ColorSpaces.NAMED.length) {
            return ColorSpaces.NAMED[id];
        }
        if (!(colorSpace instanceof ColorSpace.Rgb)) {
            return null;
        }
        ColorSpace.Rgb rgb = (ColorSpace.Rgb) colorSpace;
        return new BitmapColorSpace(rgb.getName(), -1, rgb.getPrimaries(), rgb.getWhitePoint(),
                new ColorSpaceTransfer(rgb, 0), new ColorSpaceTransfer(rgb, 1), rgb.getMinValue(0), rgb.getMaxValue(0));
    }

    /** The platform colour space of a bitmap one: the named space of its id, or an RGB space. */
    public static ColorSpace toAndroidColorSpace(BitmapColorSpace colorSpace) {
        if (colorSpace.id >= 0 && colorSpace.id < ColorSpace.Named.values().length) {
            return ColorSpace.get(ColorSpace.Named.values()[colorSpace.id]);
        }
        return new ColorSpace.Rgb(colorSpace.name, colorSpace.primaries, colorSpace.whitePoint, colorSpace.oetf, colorSpace.eotf, colorSpace.min, colorSpace.max);
    }
}
