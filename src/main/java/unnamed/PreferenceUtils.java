package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The preferences as the app's content reads them, and the app's theme. */
public abstract class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** The stored true-contrast setting (false while none is stored), as state of the composition. */
    public static boolean collectBoolean(PreferencesDataStore store, Composer composer) {
        return (Boolean) DelayKt.collectAsState(store.observe(PreferencesDataStore.TRUE_CONTRAST, false), false, composer, 0).getValue();
    }

    /** The app's colour scheme: the light one, or the dark one (black surfaces under true contrast). */
    public static AppColorScheme schemeFor(boolean dark, boolean trueContrast) {
        if (!dark) {
            return AppColors.lightColors;
        }
        return trueContrast ? AppColors.darkColors.withTrueContrast() : AppColors.darkColors;
    }

    /**
     * The app's theme around content: the typography, and the colour scheme of the system's dark
     * mode, the true-contrast one when the stored setting asks for it and remote config enables it.
     */
    public static void ThemeContainer(boolean useTrueContrast, boolean trueContrastEnabled, Function2 content, Composer composer, int changed) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(-1028614562);
        AppColorScheme scheme = schemeFor(ThemeHelpers.isSystemDark(c), useTrueContrast && trueContrastEnabled);
        c.startProviders(new ProvidedEntry[]{LocalColors.colorScheme.provides(scheme), TypographyLocal.local.provides(AppTypography.DEFAULT)});
        content.invoke(c, changed >> 6 & 14);
        c.endProviders();
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (nc, ignored) -> {
                ThemeContainer(useTrueContrast, trueContrastEnabled, content, (Composer) nc, ComposableContent3.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
