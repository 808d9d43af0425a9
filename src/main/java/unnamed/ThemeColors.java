package unnamed;

/** The colour scheme as the screens read it (ColorScheme's roles). */
public class ThemeColors extends ColorScheme {
    public ThemeColors(long[] roles) {
        super(roles);
    }
}
