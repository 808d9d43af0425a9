/*
 * Builds one shared RetryListener from the default ColorPalette and PaletteStyle when the class
 * loads.
 */
package unnamed;

public abstract class ColorSchemeDefaults {
    public static final RetryListener defaultScheme;

    static {
        ColorPalette colors = ColorPalette.DEFAULT;
        PaletteStyle other = PaletteStyle.DEFAULT;
        defaultScheme = new RetryListener(colors, other);
    }
}
