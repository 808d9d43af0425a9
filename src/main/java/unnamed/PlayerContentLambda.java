/*
 * Replays a call to CommonHelpers.renderPlaybackSheet with eight captured arguments and the
 * caller's composer, then returns Unit. Both kind branches run the same steps, so kind does not
 * change the result. Before rendering, four captured values are checked for null, and the stored
 * flags get bit 1 set and pass through BitMath.updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.MediaMetadataCompat;

public final class PlayerContentLambda implements Function2 {
    public final MediaQueueController playbackState;
    public final MediaMetadataCompat nowPlaying;
    public final int flags;
    public final Function0 goBack;
    public final Function0 goToCreator;
    public final String playerTheme;
    public final Function0 goToItem;
    public final PlayerStyle typography;
    public final PlayerStyle shapes;
    public final int kind;

    /**
     * The parameters come in the order goBack, goToItem, goToCreator, which differs from the field
     * order. All three are Function0, so a swapped call still compiles, and callers must keep this
     * order.
     */
    public PlayerContentLambda(Function0 goBack, Function0 goToItem, Function0 goToCreator, String playerTheme, PlayerStyle typography, PlayerStyle shapes, MediaQueueController playbackState, MediaMetadataCompat nowPlaying, int flags, int kind) {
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
        switch (this.kind) {
            case 0:
                // The first argument must be the composer; any other type fails with
                // ClassCastException.
                ComposeComposer composeComposer = (ComposeComposer) obj;
                ((Integer) obj2).intValue();
                Function0 goBack = this.goBack;
                Function0 goToCreator = this.goToCreator;
                Function0 goToItem = this.goToItem;
                String playerTheme = this.playerTheme;
                PlayerStyle typography = this.typography;
                PlayerStyle shapes = this.shapes;
                MediaQueueController playbackState = this.playbackState;
                MediaMetadataCompat nowPlaying = this.nowPlaying;
                // Only goToItem, goToCreator, playerTheme and nowPlaying are checked, and a null
                // in any of them throws before anything renders. goBack, typography, shapes and
                // playbackState pass through unchecked.
                Intrinsics.checkParameterIsNotNull(goToItem, "$goToItem");
                Intrinsics.checkParameterIsNotNull(goToCreator, "$goToCreator");
                Intrinsics.checkParameterIsNotNull(playerTheme, "$playerTheme");
                Intrinsics.checkParameterIsNotNull(nowPlaying, "$nowPlaying");
                // Bit 1 is set on the stored flags before they go through
                // BitMath.updateChangedFlags; for example, stored 6 becomes 7.
                int updateChangedFlags = BitMath.updateChangedFlags(this.flags | 1);
                // The arguments go in the order goBack, goToItem, goToCreator, then the theme, the
                // two styles, the playback state, the now-playing metadata and the composer.
                CommonHelpers.renderPlaybackSheet(goBack, goToItem, goToCreator, playerTheme, typography, shapes, playbackState, nowPlaying, composeComposer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here and repeats the kind 0 steps exactly.
                ComposeComposer composeComposer2 = (ComposeComposer) obj;
                ((Integer) obj2).intValue();
                Function0 goBack2 = this.goBack;
                Function0 goToCreator2 = this.goToCreator;
                Function0 goToItem2 = this.goToItem;
                String playerTheme2 = this.playerTheme;
                PlayerStyle typography2 = this.typography;
                PlayerStyle shapes2 = this.shapes;
                MediaQueueController playbackState2 = this.playbackState;
                MediaMetadataCompat nowPlaying2 = this.nowPlaying;
                Intrinsics.checkParameterIsNotNull(goToItem2, "$goToItem");
                Intrinsics.checkParameterIsNotNull(goToCreator2, "$goToCreator");
                Intrinsics.checkParameterIsNotNull(playerTheme2, "$playerTheme");
                Intrinsics.checkParameterIsNotNull(nowPlaying2, "$nowPlaying");
                int updateChangedFlags2 = BitMath.updateChangedFlags(this.flags | 1);
                CommonHelpers.renderPlaybackSheet(goBack2, goToItem2, goToCreator2, playerTheme2, typography2, shapes2, playbackState2, nowPlaying2, composeComposer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
