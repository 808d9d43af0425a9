package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.kafka.user.MainActivity;
import com.kafka.user.R;

/**
 * The app's content inside its theme (kind 6, ComposeContent's body). It provides the theme local
 * from the theme state (the stored setting), the colour scheme of that setting (the theme
 * container's own while the setting follows the system, or when it already has the setting's
 * darkness, as its true-contrast scheme does) and the playback queue, and composes the shell inside
 * the app's navigator (BottomNavHost): the sheet layout with the navigation host and its bars, the
 * Home destination's navigation host, the bottom-sheet host and the snackbar host (the app's messages).
 */
public final class ThemeContent implements Function2 {
    public final MainActivity activity;
    public final SheetCallback sheetCallback;
    public final ValueState themeState;
    public final int kind;

    public ThemeContent(MainActivity activity, SheetCallback sheetCallback, ValueState themeState, int kind) {
        this.activity = activity;
        this.sheetCallback = sheetCallback;
        this.themeState = themeState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeComposer c = (ComposeComposer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ConfigSetter theme = (ConfigSetter) themeState.getValue();
        AppColorScheme containerScheme = (AppColorScheme) c.consume(LocalColors.colorScheme);
        boolean dark = ThemeHelpers.isDark(theme, c);
        AppColorScheme scheme = containerScheme.isDark == dark ? containerScheme : PreferenceUtils.schemeFor(dark, PreferenceUtils.collectBoolean(activity.preferencesStore, c) && activity.remoteConfig.getBoolean("true_contrast_enabled"));
        NavigationController navController = activity.navigationController;
        ProvidedEntry[] provided = {
                ThemeHelpers.LOCAL_THEME_CONFIG.provides(theme),
                LocalColors.colorScheme.provides(scheme),
                LocalMediaQueue.provider.provides(activity.mediaQueue)};
        c.startProviders(provided);
        c.startReplaceableGroup(-1914377386);
        Object remembered = c.rememberedValue();
        if (remembered == ComposerKt.Empty) {
            remembered = new ColorExtractor(activity);
            c.updateRememberedValue(remembered);
        }
        ColorExtractor colorExtractor = (ColorExtractor) remembered;
        c.end(false);
        // The app's navigator around the shell (BottomNavHost provides it from its view model).
        BottomNavKt.BottomNavHost(ComposeUtilKt.composableLambda(-1601325107, c, (Function2) (hc, hf) -> {
            // The sheet layout: the screen's content on the theme's background, the modal sheet over it.
            ComposeShortcuts.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, scheme.background, null), null, false, (Function2) (sc, sf) -> {
                ComposeComposer s = (ComposeComposer) sc;
                NavigationScreens.navigationHost(navController, activity.analytics, ModifierCompanion.INSTANCE,
                        StringResources.stringResource(R.string.app_name, s), null, null, s, 0);
                NavGraphs.showHomeScreen(navController, ModifierCompanion.INSTANCE, null, s, 0);
                ComposeUtils2.BottomSheetHost(navController, sheetCallback, colorExtractor, theme, s, 0);
                MessageHostKt.messageHost((EventChannel) ((com.kafka.user.KafkaApplication) activity.getApplication()).component.eventChannelProvider.get(), s);
                return Unit.INSTANCE;
            }, (Mv) hc, 0, 6);
            return Unit.INSTANCE;
        }), c, 0);
        c.endProviders();
        return Unit.INSTANCE;
    }
}
