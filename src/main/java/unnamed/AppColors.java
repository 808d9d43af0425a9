/*
 * Builds the app's two color schemes once, in the static initializer, from a shared palette of
 * local colors. It also provides a composable helper that derives a tint from a given scheme's
 * primary color. lightColors and darkColors share the primary, white, gold and magenta entries.
 * They place offWhite, nearBlack and charcoal in different argument slots.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppColors extends ThemeColors {
    public static final StaticValueLocal defaultsLocal;
    public static final AppColorScheme lightColors;
    public static final AppColorScheme darkColors;

    static {
        // Each palette entry is a packed color value passed through AppDimens.colorOf; both scheme
        // calls below draw on these locals.
        long primary = AppDimens.colorOf(4278216669L);
        long white = AppDimens.colorOf(4294967295L);
        long offWhite = AppDimens.colorOf(4294638330L);
        long nearBlack = AppDimens.colorOf(4279374354L);
        long charcoal = AppDimens.colorOf(4280427564L);
        long gray = AppDimens.colorOf(4287137928L);
        long slate = AppDimens.colorOf(4281089616L);
        long magenta = AppDimens.colorOf(4290381136L);
        LocalDefaultSupplier defaultSupplier = new LocalDefaultSupplier(2);
        defaultsLocal = new StaticValueLocal(defaultSupplier);
        long gold = AppDimens.colorOf(4291797540L);
        darkColors = LocalColors.darkScheme(primary, white, 0L, 0L, 0L, gray, white, charcoal, 0L, gold, 0L, 0L, 0L, nearBlack, offWhite, charcoal, offWhite, 0L, 0L, 0L, 0L, 0L, magenta, white, offWhite, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -79815396, 15);
        long darkGold = AppDimens.colorOf(4291797540L);
        // The light scheme uses primary at alpha 0.1 in two slots: faintPrimary, and the eighth
        // argument, where the dark scheme has charcoal.
        long faintPrimary = ColorUtils.withAlpha(0.1f, primary);
        lightColors = LocalColors.lightScheme(primary, white, 0L, 0L, 0L, slate, white, ColorUtils.withAlpha(0.1f, primary), 0L, darkGold, 0L, faintPrimary, 0L, offWhite, nearBlack, white, nearBlack, 0L, 0L, 0L, 0L, 0L, magenta, white, nearBlack, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -79817444, 15);
    }

    protected AppColors(long[] roles) {
        super(roles);
    }

    /**
     * Returns primary at alpha 0.2 in a dark theme and 0.5 otherwise. startRestartGroup and
     * endGroup must stay paired so the composer's group stack balances. Throws if colorScheme is
     * null.
     */
    public static final long surfaceTint(AppColorScheme colorScheme, ComposeComposer composer) {
        Intrinsics.checkParameterIsNotNull(colorScheme, "<this>");
        composer.startRestartGroup(1296421552);
        boolean darkTheme = AnimationSpecBuilder.isDarkTheme(composer);
        long primary = colorScheme.primary;
        long jWithAlpha = darkTheme ? ColorUtils.withAlpha(0.2f, primary) : ColorUtils.withAlpha(0.5f, primary);
        composer.endGroup(false);
        return jWithAlpha;
    }
}
