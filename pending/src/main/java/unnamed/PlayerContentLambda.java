package unnamed;

import android.support.v4.media.MediaMetadataCompat;

/**
 * Deferred call that renders the playback sheet with the captured actions, styles, queue
 * controller and metadata; the first argument must be a ComposeComposer.
 */
public final class PlayerContentLambda implements Invokable2 {
    public final MediaQueueController playbackState;
    public final MediaMetadataCompat nowPlaying;
    public final int flags;
    public final Action goBack;
    public final Action goToCreator;
    public final String playerTheme;
    public final Action goToItem;
    public final PlayerStyle typography;
    public final PlayerStyle shapes;
    public final int kind;

    public PlayerContentLambda(Action goBack, Action goToItem, Action goToCreator, String playerTheme, PlayerStyle typography, PlayerStyle shapes, MediaQueueController playbackState, MediaMetadataCompat nowPlaying, int flags, int kind) {
        this.goBack = goBack;
        this.goToCreator = goToCreator;
        this.goToItem = goToItem;
        this.playerTheme = playerTheme;
        this.typography = typography;
        this.shapes = shapes;
        this.playbackState = playbackState;
        this.nowPlaying = nowPlaying;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical, so every kind value renders the same sheet.
        switch (this.kind) {
            case 0:
                ComposeComposer composeComposer = (ComposeComposer) obj;
                ((Integer) obj2).intValue();
                Action goBack = this.goBack;
                Action goToCreator = this.goToCreator;
                Action goToItem = this.goToItem;
                String playerTheme = this.playerTheme;
                PlayerStyle typography = this.typography;
                PlayerStyle shapes = this.shapes;
                MediaQueueController playbackState = this.playbackState;
                MediaMetadataCompat nowPlaying = this.nowPlaying;
                // Only these four captures are null-checked; goBack, typography, shapes and
                // playbackState are forwarded as they are.
                ComposeUtils2.checkParameterIsNotNull(goToItem, "$goToItem");
                ComposeUtils2.checkParameterIsNotNull(goToCreator, "$goToCreator");
                ComposeUtils2.checkParameterIsNotNull(playerTheme, "$playerTheme");
                ComposeUtils2.checkParameterIsNotNull(nowPlaying, "$nowPlaying");
                // The lowest bit is forced on before withLowBit, so the callee always receives it
                // set.
                int updateChangedFlags = BitMath.withLowBit(this.flags | 1);
                CommonHelpers.renderPlaybackSheet(goBack, goToItem, goToCreator, playerTheme, typography, shapes, playbackState, nowPlaying, composeComposer, updateChangedFlags);
                return UnitValue.INSTANCE;
            // Any kind other than 0 lands here.
            default:
                ComposeComposer composeComposer2 = (ComposeComposer) obj;
                ((Integer) obj2).intValue();
                Action goBack2 = this.goBack;
                Action goToCreator2 = this.goToCreator;
                Action goToItem2 = this.goToItem;
                String playerTheme2 = this.playerTheme;
                PlayerStyle typography2 = this.typography;
                PlayerStyle shapes2 = this.shapes;
                MediaQueueController playbackState2 = this.playbackState;
                MediaMetadataCompat nowPlaying2 = this.nowPlaying;
                ComposeUtils2.checkParameterIsNotNull(goToItem2, "$goToItem");
                ComposeUtils2.checkParameterIsNotNull(goToCreator2, "$goToCreator");
                ComposeUtils2.checkParameterIsNotNull(playerTheme2, "$playerTheme");
                ComposeUtils2.checkParameterIsNotNull(nowPlaying2, "$nowPlaying");
                int updateChangedFlags2 = BitMath.withLowBit(this.flags | 1);
                CommonHelpers.renderPlaybackSheet(goBack2, goToItem2, goToCreator2, playerTheme2, typography2, shapes2, playbackState2, nowPlaying2, composeComposer2, updateChangedFlags2);
                return UnitValue.INSTANCE;
        }
    }
}
