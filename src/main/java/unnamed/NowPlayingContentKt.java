package unnamed;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The now-playing bar. */
public final class NowPlayingContentKt {
    private NowPlayingContentKt() {
    }

    /**
     * The playing audio's title (a click opens the player) and artist (a click opens the creator),
     * with the play/pause and next buttons (PlaybackControlContent), which act on the player through
     * the media queue local (LocalMediaQueue).
     */
    public static void NowPlaying(MediaMetadataCompat nowPlaying, PlaybackStateCompat playbackState, Function0 onTitleClick, Function0 onArtistClick,
                                  Modifier modifier, ComposeAction onMore, ComposeAction onDismiss, boolean isPlaying, UiComposer composer, int changed) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(-1418624511);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.changed(nowPlaying) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= c.changed(playbackState) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            MediaQueueController controller = (MediaQueueController) c.consume(LocalMediaQueue.provider);
            SearchContentKt.node(c, RowPolicies.DEFAULT, androidx.compose.ui.platform.a.a(modifier, "now_playing"));
            SearchContentKt.text(c, String.valueOf(nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_TITLE)),
                    androidx.compose.foundation.a.e(7, onTitleClick, ModifierCompanion.INSTANCE, null, false));
            c.startReplaceGroup(-1418620134);
            String artist = nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
            if (artist != null) {
                SearchContentKt.text(c, artist, androidx.compose.foundation.a.e(7, onArtistClick, ModifierCompanion.INSTANCE, null, false));
            }
            c.end(false);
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
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new NowPlayingContent(nowPlaying, playbackState, onTitleClick, onArtistClick, modifier, onMore, onDismiss, isPlaying, changed);
        }
    }
}
