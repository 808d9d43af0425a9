/*
 * Holds thirty-four colour roles as final packed longs, fixed at construction. Either constructor
 * sets every field exactly once. The array form reads indices 0 to 33 in the parameter order and
 * delegates, so both routes hand onSurface to the parent.
 */
package unnamed;

/**
 * The app's colour scheme: the colour of each Material role (ARGB longs, as the colour helpers
 * take them). What the screens read from LocalColors under its several names.
 */
public class ColorScheme extends ColorHolder {
    /**
     * Primary group: primary, its on colour, its container and the container's on colour take
     * indices 0 to 3; inversePrimary follows at index 4.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    /**
     * Secondary group, indices 5 to 8, in the same role, on, container, on-container order as
     * primary.
     */
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    /**
     * Tertiary group, indices 9 to 12, in the same pattern.
     */
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    /**
     * Background and surface roles take indices 13 to 21. onSurface at 16 is also the value given
     * to the parent.
     */
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    /**
     * Error group, indices 22 to 25.
     */
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    /**
     * outline, outlineVariant and scrim take indices 26 to 28.
     */
    public final long outline;
    public final long outlineVariant;
    public final long scrim;
    /**
     * surfaceBright is 29. The containers follow as plain (30), High (31), Highest (32) and Low
     * (33), so Low comes last, not first; an array built in tonal order would be misread here.
     */
    public final long surfaceBright;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;

    public ColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow) {
        // Content is drawn in the surface's content colour.
        super(onSurface);
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceTint = surfaceTint;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.scrim = scrim;
        this.surfaceBright = surfaceBright;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.surfaceContainerLow = surfaceContainerLow;
    }

    /** The roles in the order of the other constructor. */
    public ColorScheme(long[] roles) {
        // The array must hold at least 34 entries. A shorter one throws
        // ArrayIndexOutOfBoundsException and a null one throws NullPointerException, both before
        // any field is set. Entries past index 33 are ignored.
        this(roles[0], roles[1], roles[2], roles[3], roles[4], roles[5], roles[6], roles[7], roles[8], roles[9], roles[10], roles[11], roles[12], roles[13], roles[14], roles[15], roles[16], roles[17], roles[18], roles[19], roles[20], roles[21], roles[22], roles[23], roles[24], roles[25], roles[26], roles[27], roles[28], roles[29], roles[30], roles[31], roles[32], roles[33]);
    }
}
