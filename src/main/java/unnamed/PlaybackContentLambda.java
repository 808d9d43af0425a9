/*
 * Composes the player panel as a three-argument function of padding, composer and changed flags,
 * returning Unit. Each run reads the controller's playback state, then emits the minimize,
 * previous, play/pause and next buttons, the progress bar, mode selector, speed sheet and sleep
 * timer, and finally the queue column. The buttons' clicks go to the controller's session state.
 * The constructor's fields are fixed for the lambda's life and are passed on to the queue content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import android.support.v4.media.MediaMetadataCompat;

/**
 * The player screen's panel content (padding, composer, changed): the minimize button (back), the
 * previous, play/pause and next buttons (PlaybackControlContent), the progress bar (a drag seeks), the repeat and shuffle modes,
 * the speed sheet and the sleep timer, then the queue list (PlaybackQueueContent: its header, the
 * now-playing title and artist, the rows unless the queue is in the compact layout's sheet).
 */
public final class PlaybackContentLambda implements Function3 {
    /**
     * Scroll position of the queue column; the caller owns it, so it outlives recompositions of
     * this panel.
     */
    public final ListState listState;
    public final Function0 goBack;
    public final boolean compact;
    public final MediaQueueController controller;
    public final Function0 goToItem;
    /**
     * Cast to MutableState when the queue content is built, so a non-mutable ValueState here or in
     * queueState throws ClassCastException.
     */
    public final ValueState queue;
    public final MediaMetadataCompat nowPlaying;
    public final Function0 goToCreator;
    public final ValueState queueState;

    public PlaybackContentLambda(ListState listState, Function0 goBack, boolean compact, MediaQueueController controller, Function0 goToItem, ValueState queue,
                                 MediaMetadataCompat nowPlaying, Function0 goToCreator, ValueState queueState) {
        this.listState = listState;
        this.goBack = goBack;
        this.compact = compact;
        this.controller = controller;
        this.goToItem = goToItem;
        this.queue = queue;
        this.nowPlaying = nowPlaying;
        this.goToCreator = goToCreator;
        this.queueState = queueState;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changed) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        // When the changed flags and the composer both allow skipping, nothing is emitted and the
        // previous output stays.
        if ((((Number) changed).intValue() & 81) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Collected with the flow's current value as the initial one, so the first composition
            // already has a real state; the composable state read makes later state changes
            // recompose this content.
            android.support.v4.media.session.PlaybackStateCompat state = (android.support.v4.media.session.PlaybackStateCompat)
                    DelayKt.collectAsState(controller.playbackState, controller.playbackState.getValue(), composer, 8).getValue();
            SearchContentKt.node(composer, RowPolicies.DEFAULT, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "player"));
            CommonUi.iconButton(goBack, ModifierCompanion.INSTANCE, true, null, null,
                    ComposableLambdas.composableLambda(-1977449010, composer, PlayerControlsLambda.MINIMIZE_PLAYER_ICON), composer, 0, 0);
            // Read once per composition, so the play/pause click acts on the state seen when the
            // buttons were last composed.
            int playing = state.getState();
            kotlin.jvm.functions.Function0[] clicks = {
                () -> { if (controller.getSessionState() != null) controller.getSessionState().skipToPrevious(); return kotlin.Unit.INSTANCE; },
                () -> {
                    // With no session state, a click does nothing.
                    if (controller.getSessionState() != null) {
                        // In state 3 or 6 the click pauses; in any other state it plays.
                        if (playing == 3 || playing == 6) controller.getSessionState().pause(); else controller.getSessionState().play();
                    }
                    return kotlin.Unit.INSTANCE;
                },
                () -> { if (controller.getSessionState() != null) controller.getSessionState().skipToNext(); return kotlin.Unit.INSTANCE; }};
            // Paired by index with clicks: previous gets variant 2, play/pause 1, next 0. Each
            // button's lambda key is -1977449000 plus its index, keeping the three keys distinct.
            int[] variants = {2, 1, 0};
            for (int i = 0; i < 3; i++) {
                CommonUi.iconButton(clicks[i], ModifierCompanion.INSTANCE, true, null, null,
                        ComposableLambdas.composableLambda(-1977449000 + i, composer, new PlaybackControlContent(state, variants[i])), composer, 0, 0);
            }
            // The progress bar (a drag seeks), the repeat and shuffle modes, the speed and the sleep timer.
            composer.startProviders(new ProvidedEntry[]{PlaybackLocals.controller.provides(controller)});
            ComposeUtils.PlaybackProgressBar(4f, 0, composer, ModifierCompanion.INSTANCE, controller, state);
            // Closes the provider scope, so only the progress bar sees the provided controller.
            composer.endProviders();
            PlaybackControls.PlaybackModeSelector(controller, null, ModifierCompanion.INSTANCE, composer, 0);
            SearchContentKt.node(composer, null, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "speed"));
            // The speed content gets a new mutable state seeded with the current playback speed,
            // and a change handler that does nothing.
            new ComposeContentLambda(controller, ThreadLocalPool.mutableStateOf(state.getPlaybackSpeed(), SharedObjects.structuralPolicy), (ChangeHandler) () -> { }, 8)
                    .invoke(Scope.INSTANCE, composer, 0);
            composer.end(true);
            CommonHelpers.renderSleepTimer((PlayerSession) SummaryContentKt.viewModel(PlayerSession.class, composer), composer);
            Components.lazyColumn(androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "queue"), listState, null, false, null, null, null, true,
                    new PlaybackQueueContent(goBack, compact, controller, goToItem, (MutableState) queue, nowPlaying, goToCreator, (MutableState) queueState), composer, 0, 0);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
