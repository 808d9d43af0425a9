package unnamed;

import android.graphics.Color;
import android.util.Half;

/**
 * Packed colour longs, the platform's layout: an sRGB colour (colour space id 0 in the low 6
 * bits) keeps its ARGB int in the high 32 bits; a colour of another space keeps red, green and
 * blue as half floats from bit 48 down and alpha in 10 bits from bit 6.
 */
public final class ColorOps {
    /** Seed of colour hashes; a colour hashes as its long. */
    public static final int HASH_SEED = 0;

    private ColorOps() {
    }

    public static int colorSpaceId(long color) {
        return (int) (color & 0x3FL);
    }

    public static float alpha(long color) {
        if (colorSpaceId(color) == 0) {
            return ((color >>> 56) & 0xFF) / 255.0f;
        }
        return ((color >>> 6) & 0x3FF) / 1023.0f;
    }

    public static float red(long color) {
        return colorSpaceId(color) == 0 ? ((color >>> 48) & 0xFF) / 255.0f : Half.toFloat((short) ((color >>> 48) & 0xFFFF));
    }

    public static float green(long color) {
        return colorSpaceId(color) == 0 ? ((color >>> 40) & 0xFF) / 255.0f : Half.toFloat((short) ((color >>> 32) & 0xFFFF));
    }

    public static float blue(long color) {
        return colorSpaceId(color) == 0 ? ((color >>> 32) & 0xFF) / 255.0f : Half.toFloat((short) ((color >>> 16) & 0xFFFF));
    }

    /** The colour with its alpha replaced by the given one (0 to 1). */
    public static long withAlpha(float alpha, long color) {
        float a = Math.max(0.0f, Math.min(1.0f, alpha));
        if (colorSpaceId(color) == 0) {
            long argb = ((long) (int) (a * 255.0f + 0.5f) << 24) | ((color >>> 32) & 0xFFFFFFL);
            return argb << 32;
        }
        long alphaBits = ((long) (int) (a * 1023.0f + 0.5f)) & 0x3FFL;
        return (color & ~(0x3FFL << 6)) | (alphaBits << 6);
    }

    public static boolean colorEquals(long color, long other) {
        return color == other;
    }

    /** The colour as an sRGB ARGB int. */
    public static int toArgb(long color) {
        if (colorSpaceId(color) == 0) {
            return (int) (color >>> 32);
        }
        return Color.toArgb(color);
    }

    public static String colorToString(long color) {
        String space = colorSpaceId(color) == 0 ? "sRGB IEC61966-2.1" : "ColorSpace#" + colorSpaceId(color);
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", " + space + ')';
    }
}
