/*
 * Draws the now-playing bar's content from the playing item's metadata: the title, then the artist
 * if there is one, then play/pause and next buttons. The playback state is collected from the
 * controller's flow, so a new state recomposes the bar and changes which action the first button
 * takes. Clicks go to the PlayerActionHandler's openPlayer and openCreator, and the buttons act on
 * the controller's session state.
 */
package unnamed;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The now-playing bar's body. */
public final class NowPlayingComposables {
    private NowPlayingComposables() {
    }

    /**
     * The playing audio's title (a click runs the action's openPlayer) and artist (its openCreator),
     * with the play/pause and next buttons (PlaybackControlContent), which act on the player through
     * the controller, as its playback state says.
     */
    public static void Render(MediaMetadataCompat nowPlaying, Modifier modifier, PlayerActionHandler action, int index, MediaQueueController controller,
                              ComposableContent3 onDone, ComposeComposer composer, int changed) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(-1066327473);
        int dirty = changed;
        // Bits 1–2 of changed carry what the caller already knows about nowPlaying; when both are
        // 0 the composer is asked, and dirty gets 4 if nowPlaying changed or 2 if it did not.
        if ((changed & 6) == 0) {
            dirty |= c.changed(nowPlaying) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Starts from the flow's current value, so the first composition has a state before
            // the flow emits.
            PlaybackStateCompat playbackState = (PlaybackStateCompat) DelayKt.collectAsState(controller.playbackState, controller.playbackState.getValue(), c, 8).getValue();
            // Buffering counts as playing, so while buffering the button pauses rather than plays.
            boolean isPlaying = playbackState.getState() == PlaybackStateCompat.STATE_PLAYING || playbackState.getState() == PlaybackStateCompat.STATE_BUFFERING;
            SearchContentKt.node(c, RowPolicies.DEFAULT, androidx.compose.ui.platform.a.a(modifier, "now_playing"));
            SearchContentKt.text(c, String.valueOf(nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_TITLE)),
                    androidx.compose.foundation.a.e(7, action.openPlayer, ModifierCompanion.INSTANCE, null, false));
            // The optional artist text gets its own replace group, so the slots that follow keep
            // the same positions whether or not the artist key is present.
            c.startReplaceGroup(-1418620134);
            String artist = nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
            if (artist != null) {
                SearchContentKt.text(c, artist, androidx.compose.foundation.a.e(7, action.openCreator, ModifierCompanion.INSTANCE, null, false));
            }
            c.end(false);
            // isPlaying is captured from this composition, so a click acts on the state read at
            // the last recomposition; nothing happens while the controller has no session state.
            Function0 playOrPause = () -> {
                if (controller.getSessionState() != null) {
                    if (isPlaying) {
                        controller.getSessionState().pause();
                    } else {
                        controller.getSessionState().play();
                    }
                }
                return Unit.INSTANCE;
            };
            CommonUi.iconButton(playOrPause, ModifierCompanion.INSTANCE, true, null, null,
                    ComposableLambdas.composableLambda(-1418615727, c, new PlaybackControlContent(playbackState, 1)), c, 0, 0);
            // Like play/pause, this does nothing while the controller has no session state.
            Function0 next = () -> {
                if (controller.getSessionState() != null) {
                    controller.getSessionState().skipToNext();
                }
                return Unit.INSTANCE;
            };
            CommonUi.iconButton(next, ModifierCompanion.INSTANCE, true, null, null,
                    ComposableLambdas.composableLambda(-1418613105, c, new PlaybackControlContent(playbackState, 0)), c, 0, 0);
            c.end(true);
        }
        // A non-null scope means this call may be recomposed on its own; its block, a
        // NowPlayingAction, holds the same arguments, including the original changed, to run
        // Render again.
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new NowPlayingAction(nowPlaying, modifier, action, index, controller, onDone, changed, 0);
        }
    }
}
