/*
 * Nine shared ThemeKey constants, each holding only its name. ThemeKey does not override equals,
 * so two keys built with the same name are still different objects, and code compares against
 * these constants by reference.
 */
package unnamed;

/** The keys of the animated values' visibility thresholds (ThemeOverrides). */
public final class ThemeKeys {
    public static final ThemeKey Alpha = new ThemeKey("Alpha");
    public static final ThemeKey Scale = new ThemeKey("Scale");
    public static final ThemeKey Rotation = new ThemeKey("Rotation");
    public static final ThemeKey Elevation = new ThemeKey("Elevation");
    public static final ThemeKey Opacity = new ThemeKey("Opacity");
    public static final ThemeKey Radius = new ThemeKey("Radius");
    public static final ThemeKey Width = new ThemeKey("Width");
    public static final ThemeKey Height = new ThemeKey("Height");
    public static final ThemeKey Depth = new ThemeKey("Depth");

    /**
     * Private, so the class only holds the constants and is never instantiated.
     */
    private ThemeKeys() {
    }
}

/** One named key. */
final class ThemeKey {
    final String name;

    ThemeKey(String name) {
        this.name = name;
    }
}
