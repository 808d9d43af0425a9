package unnamed;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import kotlin.jvm.functions.Function0;

/** The now-playing bar. */
public final class NowPlayingContentKt {
    private NowPlayingContentKt() {
    }

    /**
     * The playing audio's bar (NowPlayingComposables.Render): its title opens the player, its artist
     * the creator; it acts on the player of the media queue local (LocalMediaQueue).
     */
    public static void NowPlaying(MediaMetadataCompat nowPlaying, PlaybackStateCompat playbackState, Function0 onTitleClick, Function0 onArtistClick,
                                  Modifier modifier, ComposeAction onMore, ComposeAction onDismiss, boolean isPlaying, UiComposer composer, int changed) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(-1418624511);
        NowPlayingComposables.Render(nowPlaying, modifier, new PlayerActionHandler(onTitleClick, onArtistClick), 0,
                (MediaQueueController) c.consume(LocalMediaQueue.provider), null, c, 0);
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new NowPlayingContent(nowPlaying, playbackState, onTitleClick, onArtistClick, modifier, onMore, onDismiss, isPlaying, changed);
        }
    }
}
