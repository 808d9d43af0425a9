/*
 * Holds one composition local for the colour scheme, reachable under several aliases, and builds
 * light or dark AppColorScheme values from thirty-four role colours. Both builders pack the roles
 * into an array in one fixed order, let withDefaults fill the defaulted slots, and pass the dark
 * flag. contentColorFor reads the scheme from the composer and maps a background colour to its
 * matching "on" colour.
 */
package unnamed;

/**
 * The colour scheme local under the names the screens read it by, and the builders of the app's
 * two schemes. A role left at its default (its bit set in the two masks, as the compiled
 * default-argument calls pass them) takes the colour of the role it derives from (a container
 * its role, an "on" colour the one of its base, the surface family the surface), so every role
 * has a colour.
 */
public abstract class LocalColors {
    /** The colour scheme of the composition; outside a theme the app's light scheme. */
    public static final StaticCompositionLocal colorScheme = new StaticCompositionLocal(() -> AppColors.lightColors);
    /**
     * Every alias below is the same object as colorScheme, so providing or reading through any one
     * of them acts on all of them.
     */
    public static final StaticCompositionLocal current = colorScheme;
    public static final StaticCompositionLocal INSTANCE = colorScheme;
    public static final StaticCompositionLocal localColors = colorScheme;
    public static final StaticCompositionLocal provider = colorScheme;
    public static final StaticCompositionLocal LocalColorScheme = colorScheme;
    public static final StaticCompositionLocal local = colorScheme;
    public static final StaticCompositionLocal ColorSchemeLocal = colorScheme;

    private LocalColors() {
    }

    /**
     * The array order must match the indices withDefaults uses (0 primary, 1 onPrimary, 15
     * surface, 16 onSurface, 22 error, 33 surfaceContainerLow); bits 0 to 31 of mask and bits 0 to
     * 1 of mask2 cover the 34 roles.
     */
    public static AppColorScheme lightScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary,
            long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer,
            long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError,
            long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            int mask, int mask2) {
        return new AppColorScheme(false, withDefaults(new long[]{primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow}, mask, mask2));
    }

    /**
     * Identical to lightScheme except for the true dark flag, so any change to the role order has
     * to be made in both builders.
     */
    public static AppColorScheme darkScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary,
            long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer,
            long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError,
            long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            int mask, int mask2) {
        return new AppColorScheme(true, withDefaults(new long[]{primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow}, mask, mask2));
    }

    /** The content colour that goes on the given background: its role's "on" colour. */
    public static long contentColorFor(long backgroundColor, Mv composer) {
        // The scheme is read from the composition, so inside a theme the provided scheme decides,
        // and outside one the light default applies.
        ColorScheme scheme = (ColorScheme) composer.consume(colorScheme);
        // Pairs are tried in this order and the first match wins: if background and surface hold
        // the same colour, onBackground is returned.
        long[][] pairs = {{scheme.primary, scheme.onPrimary}, {scheme.secondary, scheme.onSecondary}, {scheme.tertiary, scheme.onTertiary},
                {scheme.background, scheme.onBackground}, {scheme.surface, scheme.onSurface}, {scheme.error, scheme.onError},
                {scheme.primaryContainer, scheme.onPrimaryContainer}, {scheme.surfaceVariant, scheme.onSurfaceVariant}};
        for (long[] pair : pairs) {
            if (pair[0] == backgroundColor) {
                return pair[1];
            }
        }
        // A colour matching no listed role, such as secondaryContainer or any arbitrary colour,
        // falls back to onSurface.
        return scheme.onSurface;
    }

    private static boolean isDefault(int mask, int mask2, int index) {
        // Indices 0 to 31 test that bit of mask, and higher indices test bit index minus 32 of
        // mask2. For example, index 33 tests mask2 & 2.
        return index < 32 ? (mask & (1 << index)) != 0 : (mask2 & (1 << (index - 32))) != 0;
    }

    /**
     * Fills the defaulted slots in place and returns the same array. A slot is copied only after
     * its source may itself have been filled. For example, with bits 5 and 7 set, secondary takes
     * primary first, so secondaryContainer also ends up as primary.
     */
    private static long[] withDefaults(long[] c, int mask, int mask2) {
        if (isDefault(mask, mask2, 2)) c[2] = c[0];
        if (isDefault(mask, mask2, 3)) c[3] = c[1];
        if (isDefault(mask, mask2, 4)) c[4] = c[0];
        if (isDefault(mask, mask2, 5)) c[5] = c[0];
        if (isDefault(mask, mask2, 6)) c[6] = c[1];
        if (isDefault(mask, mask2, 7)) c[7] = c[5];
        if (isDefault(mask, mask2, 8)) c[8] = c[6];
        if (isDefault(mask, mask2, 9)) c[9] = c[5];
        if (isDefault(mask, mask2, 10)) c[10] = c[6];
        if (isDefault(mask, mask2, 11)) c[11] = c[9];
        if (isDefault(mask, mask2, 12)) c[12] = c[10];
        // Background and onBackground copy surface and onSurface, and those two have no default
        // here, so slots 0, 1, 15, 16, 22 and 28 always come from the arguments.
        if (isDefault(mask, mask2, 13)) c[13] = c[15];
        if (isDefault(mask, mask2, 14)) c[14] = c[16];
        if (isDefault(mask, mask2, 17)) c[17] = c[15];
        if (isDefault(mask, mask2, 18)) c[18] = c[16];
        if (isDefault(mask, mask2, 19)) c[19] = c[0];
        if (isDefault(mask, mask2, 20)) c[20] = c[16];
        if (isDefault(mask, mask2, 21)) c[21] = c[15];
        if (isDefault(mask, mask2, 23)) c[23] = c[1];
        if (isDefault(mask, mask2, 24)) c[24] = c[22];
        if (isDefault(mask, mask2, 25)) c[25] = c[23];
        if (isDefault(mask, mask2, 26)) c[26] = c[18];
        // outlineVariant follows outline, which may already have followed onSurfaceVariant (26
        // from 18), which may have followed onSurface. That makes a chain of up to three steps.
        if (isDefault(mask, mask2, 27)) c[27] = c[26];
        if (isDefault(mask, mask2, 29)) c[29] = c[15];
        if (isDefault(mask, mask2, 30)) c[30] = c[15];
        if (isDefault(mask, mask2, 31)) c[31] = c[15];
        if (isDefault(mask, mask2, 32)) c[32] = c[15];
        if (isDefault(mask, mask2, 33)) c[33] = c[15];
        return c;
    }
}
