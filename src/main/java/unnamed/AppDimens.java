package unnamed;

/** The app's constant values; colorOf gives the colour of a 32-bit ARGB value (an sRGB colour). */
public abstract class AppDimens {
    private AppDimens() {
    }

    public static long colorOf(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
