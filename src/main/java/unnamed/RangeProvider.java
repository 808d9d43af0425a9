package unnamed;

/** The dynamic colour roles of a scheme. */
public final class RangeProvider {
    /** The brightest surface of a dark scheme (tone 24 to 34 by contrast), 98 in a light one. */
    public static final Coordinate surfaceBright = new Coordinate("surface_bright", s -> ((SchemeState) s).neutralPalette,
            s -> ((SchemeState) s).isDark ? new ContrastCurve(24.0, 24.0, 29.0, 34.0).evaluate(((SchemeState) s).contrastLevel) : 98.0,
            true, null, null, null);
    /** The dimmest surface: tone 6 in a dark scheme, 87 to 75 by contrast in a light one. */
    public static final Coordinate surfaceDim = new Coordinate("surface_dim", s -> ((SchemeState) s).neutralPalette,
            s -> ((SchemeState) s).isDark ? 6.0 : new ContrastCurve(87.0, 87.0, 80.0, 75.0).evaluate(((SchemeState) s).contrastLevel),
            true, null, null, null);

    /** The inverse surface (tone 90 in dark, 20 in light): the background of the text on it (ColorSchemeMapper 22). */
    public static final Coordinate inverseSurface = new Coordinate("inverse_surface", s -> ((SchemeState) s).neutralPalette,
            s -> ((SchemeState) s).isDark ? 90.0 : 20.0, false, null, null, null);

    public static Coordinate defaultValue() {
        return inverseSurface;
    }

    /** The same as resolve (ColorSchemeMapper 28's name). */
    public static Coordinate valueFor(SchemeState scheme) {
        return resolve(scheme);
    }

    /** The surface the scheme's colours must contrast with most: the brightest in dark, the dimmest in light. */
    public static Coordinate resolve(SchemeState scheme) {
        return scheme.isDark ? surfaceBright : surfaceDim;
    }
}
