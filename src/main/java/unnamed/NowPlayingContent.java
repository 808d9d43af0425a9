/*
 * A Function2 captures the now-playing arguments and, when invoked with a UiComposer, calls
 * NowPlayingContentKt.NowPlaying with them and returns Unit. The same call can be repeated with
 * the stored values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public final class NowPlayingContent implements Function2 {
   public final MediaMetadataCompat nowPlaying;
   public final PlaybackStateCompat playbackState;
   public final Function0 onTitleClick;
   public final Function0 onArtistClick;
   public final Modifier onSeek;
   public final ComposeAction onMore;
   public final ComposeAction onDismiss;
   public final boolean isPlaying;
   public final int flags;

   public NowPlayingContent(
      MediaMetadataCompat nowPlaying,
      PlaybackStateCompat playbackState,
      Function0 onTitleClick,
      Function0 onArtistClick,
      Modifier onSeek,
      ComposeAction onMore,
      ComposeAction onDismiss,
      boolean isPlaying,
      int changedFlags
   ) {
      this.nowPlaying = nowPlaying;
      this.playbackState = playbackState;
      this.onTitleClick = onTitleClick;
      this.onArtistClick = onArtistClick;
      this.onSeek = onSeek;
      this.onMore = onMore;
      this.onDismiss = onDismiss;
      this.isPlaying = isPlaying;
      // Changed-flag bits from the original call, kept for each re-invocation.
      this.flags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      UiComposer composer = (UiComposer) p1;
      // Bit 1 is ORed into the stored flags before BitMath.markChanged transforms them; the second
      // argument p2 is ignored.
      int changed = BitMath.markChanged(this.flags | 1);
      NowPlayingContentKt.NowPlaying(
         this.nowPlaying,
         this.playbackState,
         this.onTitleClick,
         this.onArtistClick,
         this.onSeek,
         this.onMore,
         this.onDismiss,
         this.isPlaying,
         composer,
         changed
      );
      return Unit.INSTANCE;
   }
}
