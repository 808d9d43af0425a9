package unnamed;

/** The colour scheme the app's theme provides: its roles (ColorScheme) and whether it is dark. */
public class AppColorScheme extends AppColors {
    public final boolean isDark;

    AppColorScheme(boolean isDark, long[] c) {
        super(c);
        this.isDark = isDark;
    }

    /** This scheme with its background and surfaces black (the dark theme's true contrast). */
    public AppColorScheme withTrueContrast() {
        return new AppColorScheme(isDark, new long[]{primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, BLACK, onBackground, BLACK, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, BLACK, BLACK, BLACK, BLACK, BLACK});
    }

    private static final long BLACK = 0xFF000000L << 32;
}
