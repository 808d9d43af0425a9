package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Failure helper of the layout code; the player sheet.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** Throws an IllegalStateException with the message. */
    public static void throwIllegalStateFirst(String message) {
        throw new IllegalStateException(message);
    }

    /** A builder holding prefix, value and suffix, for the caller to append to. */
    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void applyKeyHash(int remembered, Mv composer, int applied, Function2 setter) {
        StringTemplates.applyKeyHash(remembered, composer, applied, setter);
    }

    /**
     * Where a point lies against a region, from where it lies on each axis (each a direction kept
     * as ordinal + 1: 1 before, 2 on, 3 after): the first axis decides unless the point is on it.
     */
    public static int computeSplitMode(int x, int y) {
        return StringTemplates.ordinalOf(x) == 1 ? y : x;
    }

    /**
     * The player sheet: the playing audio's title (a click opens its item) and artist (its
     * creator), the previous, play/pause and next buttons (PlaybackControlContent), and the queue.
     */
    public static void renderPlaybackSheet(kotlin.jvm.functions.Function0 goBack, kotlin.jvm.functions.Function0 goToItem, kotlin.jvm.functions.Function0 goToCreator,
                                           String playerTheme, PlayerStyle typography, PlayerStyle shapes, MediaQueueController controller,
                                           android.support.v4.media.MediaMetadataCompat nowPlaying, ComposeComposer composer, int changed) {
        composer.startRestartGroup(-1977458133);
        int dirty = changed;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(nowPlaying) ? 0x4000000 : 0x2000000;
        }
        if ((dirty & 0x2000001) == 0x2000000 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            android.support.v4.media.session.PlaybackStateCompat state = (android.support.v4.media.session.PlaybackStateCompat)
                    DelayKt.collectAsState(controller.playbackState, controller.playbackState.getValue(), composer, 8).getValue();
            QueueInfo queue = (QueueInfo) DelayKt.collectAsState(controller.getQueueFlow(), controller.getQueueFlow().getValue(), composer, 8).getValue();
            SearchContentKt.node(composer, RowPolicies.DEFAULT, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "player"));
            SearchContentKt.text(composer, String.valueOf(nowPlaying.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE)),
                    androidx.compose.foundation.a.e(7, goToItem, ModifierCompanion.INSTANCE, null, false));
            composer.startReplaceGroup(-1977452918);
            String artist = nowPlaying.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST);
            if (artist != null) {
                SearchContentKt.text(composer, artist, androidx.compose.foundation.a.e(7, goToCreator, ModifierCompanion.INSTANCE, null, false));
            }
            composer.end(false);
            int playing = state.getState();
            kotlin.jvm.functions.Function0[] clicks = {
                () -> { if (controller.getSessionState() != null) controller.getSessionState().skipToPrevious(); return kotlin.Unit.INSTANCE; },
                () -> {
                    if (controller.getSessionState() != null) {
                        if (playing == 3 || playing == 6) controller.getSessionState().pause(); else controller.getSessionState().play();
                    }
                    return kotlin.Unit.INSTANCE;
                },
                () -> { if (controller.getSessionState() != null) controller.getSessionState().skipToNext(); return kotlin.Unit.INSTANCE; }};
            int[] variants = {2, 1, 0};
            for (int i = 0; i < 3; i++) {
                CommonUi.iconButton(clicks[i], ModifierCompanion.INSTANCE, true, null, null,
                        ComposableLambdas.composableLambda(-1977449000 + i, composer, new PlaybackControlContent(state, variants[i])), composer, 0, 0);
            }
            // The progress bar (a drag seeks), the repeat and shuffle modes, the speed and the sleep timer.
            composer.startProviders(new ProvidedEntry[]{PlaybackLocals.controller.provides(controller)});
            ComposeUtils.PlaybackProgressBar(4f, 0, composer, ModifierCompanion.INSTANCE, controller, state);
            composer.endProviders();
            PlaybackControls.PlaybackModeSelector(controller, null, ModifierCompanion.INSTANCE, composer, 0);
            SearchContentKt.node(composer, null, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "speed"));
            SearchContentKt.text(composer, StringResources.stringResource(com.kafka.user.R.string.playback_speed, composer), ModifierCompanion.INSTANCE);
            SliderComposables.Slider(SliderComposables.SPEEDS, state.getPlaybackSpeed(), null, new ActionLambda3(12, controller, (SpeedChangeCallback) () -> { }), composer, 8);
            composer.end(true);
            renderSleepTimer((PlayerSession) SummaryContentKt.viewModel(PlayerSession.class, composer), composer);
            QueueSheetKt.renderDraggableSheet(0f, queue, LayoutStates.remember(composer), ModifierCompanion.INSTANCE, null, new DW0(), null, null, controller, composer, 0);
            composer.end(true);
        }
        RecomposeScopeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlayerContentLambda(goBack, goToItem, goToCreator, playerTheme, typography, shapes, controller, nowPlaying, changed, 0);
        }
    }

    /** The sleep timer: while it runs its stop button, otherwise the intervals, a click starting one. */
    static void renderSleepTimer(PlayerSession session, ComposeComposer composer) {
        SleepTimerViewState timer = (SleepTimerViewState) DelayKt.collectAsState(session.getState(), session.getState().getValue(), composer, 8).getValue();
        SearchContentKt.node(composer, null, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "sleep_timer"));
        SearchContentKt.text(composer, StringResources.stringResource(com.kafka.user.R.string.sleep_timer, composer), ModifierCompanion.INSTANCE);
        if (timer.timerRunning) {
            SwitchAction stop = new SwitchAction(0, session, (TimerStoppedCallback) () -> { });
            SliderComposables.TimerButton(androidx.compose.foundation.a.e(5, stop, ModifierCompanion.INSTANCE, StringResources.stringResource(com.kafka.user.R.string.cd_stop_timer, composer), false), composer, 0);
        } else {
            for (Object interval : timer.timerIntervals) {
                TimerInterval t = (TimerInterval) interval;
                String unit = t.b.name().toLowerCase();
                SearchContentKt.text(composer, t.a + " " + (t.a == 1 ? unit.substring(0, unit.length() - 1) : unit), androidx.compose.foundation.a.e(7, () -> { session.start(t); return kotlin.Unit.INSTANCE; }, ModifierCompanion.INSTANCE, null, false));
            }
        }
        composer.end(true);
    }

    /** Two packed values (a key event's type) compared. */
    public static boolean areEqual(int first, int second) {
        return first == second;
    }

    /** The queue's sheet: its title and a close button (onClose), a click on the title runs onOpen. */
    public static void renderSurfaceContainer(PlaybackQueue queue, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onOpen, ComposeComposer composer, int changed) {
        SearchContentKt.node(composer, null, ModifierCompanion.INSTANCE);
        renderMediaTypeLabel(queue, ModifierCompanion.INSTANCE, onOpen, composer, 0);
        IconButton.ImageVectorIcon(0, 0, 0L, composer, AppIcons.close, androidx.compose.foundation.a.e(7, onClose, ModifierCompanion.INSTANCE, null, false), "close");
        composer.end(true);
    }

    /** The queue's title; a click runs onClick. */
    public static void renderMediaTypeLabel(PlaybackQueue queue, Modifier modifier, kotlin.jvm.functions.Function0 onClick, ComposeComposer composer, int changed) {
        String title = queue instanceof QueueInfo ? ((QueueInfo) queue).getTitle() : null;
        SearchContentKt.text(composer, title == null ? "" : title, androidx.compose.foundation.a.e(7, onClick, modifier, null, false));
    }

    /** A toggle: selected or not; a click runs the action, the handler follows the toggled state. */
    public static void renderToggleableContent(boolean selected, ActionLambda2 action, ClickActionHandler handler, ComposeComposer composer, int changed) {
        SearchContentKt.chip(composer, StringResources.stringResource(com.kafka.user.R.string.clear_all_recent_items, composer), selected, () -> {
            action.invoke();
            handler.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
