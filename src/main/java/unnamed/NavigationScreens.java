/*
 * Builds the navigation frame as Compose functions. readerOrHomeScreen either emits a column node
 * holding a top bar and a bottom navigation bar, or, in full screen, only a spacer. navigationHost
 * resolves the media queue and host options, remembers the selected root screen as state handed to
 * a launched effect, decides from playback state and now-playing metadata whether the player
 * shows, and draws NavigationHostContent inside a full box. isNotReaderScreen derives the current
 * route from the back stack flow. Both restartable functions end by storing a lambda with their
 * arguments in the restart scope so the composer can rerun them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.compose.ui.ZIndexElement;

import org.kafka.navigation.graph.NavigationGraphKt;
import org.kafka.navigation.graph.RootScreen;
import org.kafka.navigation.graph.Screen;

public abstract class NavigationScreens {
    /**
     * Each parameter owns three bits of changed, starting at bit 1; when the caller leaves a slot
     * at 0, the function compares the value itself and records 4 (changed) or 2 (same) shifted
     * into that slot, e.g. 32 or 16 for navController.
     */
    public static final void readerOrHomeScreen(boolean isFullScreen, NavigationController navController, RootScreen selectedScreen, boolean enabled, AnalyticsTracker analytics, String title, ComposeComposer composer, int changed) {
        composer.startRestartGroup(183596334);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isFullScreen) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(navController) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            // When the caller sets 0x200, selectedScreen is compared by instance; otherwise by
            // equality.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(selectedScreen) : composer.changedInstance(selectedScreen)) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(analytics) ? 16384 : 8192;
        }

        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(title) ? 131072 : 65536;
        }

        // Skips only when bit 0 is clear and all six slots carry their same bit (2, 16, 128, 1024,
        // 8192, 65536), which sum to 74898; the mask tests only each slot's low bit.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Navigator navigator = (Navigator) composer.consume(BottomNavKt.navController);

            Modifier modifier = ModifierCompanion.INSTANCE;

            if (!isFullScreen) {
                composer.startReplaceGroup(-1481984041);

                MeasurePolicy columnPolicy = SizeConstraints.rememberConstraints(DimensionDefaults.UNSPECIFIED, AppUtils.BIAS_START, composer, 0);

                int keyHash = composer.compoundKeyHash;

                LocalValueMap localMap = composer.getCurrentCompositionLocalMap();

                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);

                NodeSetters.class.getClass();

                Function0 factory = NodeSetters.factory;

                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(composer, NodeSetters.measurePolicySetter, columnPolicy);

                NodeUpdater.set(composer, NodeSetters.localMapSetter, localMap);

                Function2 keyHashSetter = NodeSetters.keyHashSetter;

                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    StringTemplates.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }

                NodeUpdater.set(composer, NodeSetters.modifierSetter, materialized);

                boolean compact = WindowSizeUtils.isCompact((WindowSizeInfo) composer.consume(WindowSizeUtils.localWindowSize), composer);

                Modifier topBarModifier = androidx.compose.foundation.layout.b.h(modifier, Dimens.spacing).then(new ZIndexElement());

                composer.startReplaceGroup(-436378453);

                boolean navigatorChanged = composer.changedInstance(navigator);

                Object navigateUp = composer.rememberedValue();

                EmptyMarker empty = ComposerKt.Empty;

                // The navigate-up callback is rebuilt only when the navigator instance changed or
                // nothing was remembered yet; otherwise TopBars receives the same object across
                // recompositions.
                if (navigatorChanged || navigateUp == empty) {
                    navigateUp = new ScreenAction(navigator, 2);

                    composer.updateRememberedValue(navigateUp);
                }

                Function0 onNavigateUp = (Function0) navigateUp;

                composer.end(false);

                // dirty >> 9 & 0x380 moves title's slot from bits 16–18 down to bits 7–9, the slot
                // of topBar's third argument, where title is passed.
                TopBars.topBar(compact, topBarModifier, title, null, onNavigateUp, composer, dirty >> 9 & 0x380, 8);

                Modifier barModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);

                composer.startReplaceGroup(-436371580);

                // selectedScreen counts as changed when its dirty slot is exactly 256, or when
                // 0x200 asked for instance comparison and changedInstance reports a change;
                // analytics and navController are compared by instance.
                boolean callbackChanged = composer.changedInstance(analytics) | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(selectedScreen)) | composer.changedInstance(navController);

                Object onSelect = composer.rememberedValue();

                if (callbackChanged || onSelect == empty) {
                    onSelect = new NavLambda(analytics, navController, selectedScreen, 3);

                    composer.updateRememberedValue(onSelect);
                }

                Function1 onScreenSelected = (Function1) onSelect;

                composer.end(false);

                // dirty >> 6 & 0xe moves selectedScreen's slot into bits 1–3, dirty & 0x1c00 keeps
                // enabled in bits 10–12 as the fourth argument, and 0x180 fills barModifier's
                // slot.
                BottomBars.navigationBar(selectedScreen, onScreenSelected, barModifier, enabled, composer, RootScreen.$stable | 0x180 | dirty >> 6 & 0xe | dirty & 0x1c00);

                // end(true) closes the column node, then end(false) the replace group; the order
                // must mirror how they were opened.
                composer.end(true);

                composer.end(false);
            } else {
                composer.startReplaceGroup(-1481959377);

                // In full screen, only a spacer is emitted, with a modifier from
                // InsetModifiers.insetPadding.
                AwaitHelper.spacer(composer, InsetModifiers.insetPadding(modifier));

                composer.end(false);
            }
        }

        RecomposeScopeState scope = composer.endRestartGroup();

        // When a scope comes back, its block reruns this function with the same arguments and the
        // original changed flags.
        if (scope != null) {
            scope.block = new ReaderOrHomeScreenLambda(isFullScreen, navController, selectedScreen, enabled, analytics, title, changed);
        }
    }

    public static final void navigationHost(NavigationController navController, AnalyticsTracker analytics, Modifier modifier, String title, MediaQueueController mediaQueue, HostOptions hostOptions, ComposeComposer composer, int changed) {
        // Both checks throw before any composer group is opened if navController or analytics is
        // null.
        Intrinsics.checkParameterIsNotNull(navController, "navController");

        Intrinsics.checkParameterIsNotNull(analytics, "analytics");

        composer.startRestartGroup(-1287367607);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(analytics) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(title) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }

        MediaQueueController currentQueue;
        HostOptions currentOptions;
        // mediaQueue's slot is set to 8192 and hostOptions' slot to 65536 without any comparison,
        // so neither of them alone prevents skipping.
        if ((((0x30000 & changed) == 0 ? dirty | 0x10000 : dirty) & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();

            currentQueue = mediaQueue;
            currentOptions = hostOptions;
        } else {
            composer.startDefaults();
            // Passed values are kept only when bit 0 of changed is set and defaults are still
            // valid; otherwise both are read from their composition locals, replacing what the
            // caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();

                currentQueue = mediaQueue;
                currentOptions = hostOptions;
            } else {
                currentQueue = (MediaQueueController) composer.consume(LocalMediaQueue.provider);

                currentOptions = (HostOptions) composer.consume(LocalHostOptions.provider);
            }

            composer.endDefaults();

            composer.startReplaceGroup(-943676705);

            composer.startReplaceGroup(-235764710);

            Object remembered = composer.rememberedValue();

            // The selected root starts as RootScreen.Home and is created once; later passes read
            // the same state object.
            if (remembered == ComposerKt.Empty) {
                remembered = ThreadLocalPool.mutableStateOf(RootScreen.Home.INSTANCE, SharedObjects.structuralPolicy);

                composer.updateRememberedValue(remembered);
            }

            ValueState selectedRoot = (ValueState) remembered;

            composer.end(false);

            // The effect receives navController, BottomNavKt.rootScreens and the selectedRoot
            // state through NavLambda.
            CoroutineLauncher.launchedEffect(navController, new NavLambda(navController, BottomNavKt.rootScreens, selectedRoot, 5), composer);

            composer.end(false);

            ObservableValue playbackState = ComposeShortcuts.collectAsState(currentQueue.playbackState, composer, 0);

            ValueState nowPlaying = ComposeShortcuts.collectAsState(currentQueue.nowPlaying, composer, 0);

            PlaybackStateCompat state = (PlaybackStateCompat) playbackState.getValue();

            MediaMetadataCompat metadata = (MediaMetadataCompat) nowPlaying.getValue();

            // The player is visible only when the playback state is not 0
            // (PlaybackStateCompat.STATE_NONE) and the metadata differs from
            // StateChecks.emptyMetadata; a state of 0 gives false whatever the metadata holds.
            boolean isPlayerVisible = state.getState() != 0 && !Intrinsics.areEqual(metadata, StateChecks.emptyMetadata);

            ComposeShortcuts.box(androidx.compose.foundation.layout.d.c(modifier, 1.0F), null, false, ComposeUtilKt.rememberLambda(88545311, composer, new NavigationHostContent(navController, analytics, nowPlaying, selectedRoot, isPlayerVisible, title, currentOptions)), composer, 3072, 6);
        }

        RecomposeScopeState scope = composer.endRestartGroup();

        if (scope != null) {
            scope.block = new NavigationHostLambda(navController, analytics, modifier, title, currentQueue, currentOptions, changed);
        }

    }

    /**
     * Returns true unless the current route equals the route of Screen.Reader or
     * Screen.OnlineReader, so a null route also gives true; the derived route state is rebuilt
     * only when the back stack entry changes.
     */
    public static final boolean isNotReaderScreen(NavigationController navController, ComposeComposer composer) {
        composer.startReplaceGroup(-1182581607);

        ValueState entryState = ThreadLocalPool.collectAsState(navController.backStackFlow, null, null, composer, 48, 2);

        NavEntry entry = (NavEntry) entryState.getValue();

        composer.startReplaceGroup(-1212605433);

        boolean entryChanged = composer.changed(entry);

        Object remembered = composer.rememberedValue();

        if (entryChanged || remembered == ComposerKt.Empty) {
            remembered = ThreadLocalPool.derivedStateOf(new RouteLambda(entryState, 1));

            composer.updateRememberedValue(remembered);
        }

        ObservableValue route = (ObservableValue) remembered;

        composer.end(false);

        boolean notReader = !Intrinsics.areEqual((String) route.getValue(), NavigationGraphKt.getNavigationRoute(Screen.Reader.Companion))
                && !Intrinsics.areEqual((String) route.getValue(), NavigationGraphKt.getNavigationRoute(Screen.OnlineReader.Companion));

        composer.end(false);

        return notReader;
    }
}
