/*
 * When invoked with a LazyListScope, adds the items of a lazy column for a playback screen. In
 * order, it adds an optional header item, an item for the now-playing metadata, the queue's track
 * items, and a closing item from ComposableSingletons. The track items are added only when
 * showQueue is false and the queue holds tracks. The states are read while the items are built, so
 * the branch taken reflects their values at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.MediaMetadataCompat;

public final class PlaybackQueueContent implements Function1 {
   public final Function0 header;
   public final boolean showQueue;
   public final MediaQueueController queueActions;
   public final Function0 goToItem;
   public final MutableState playbackQueue;
   public final MediaMetadataCompat nowPlaying;
   public final Function0 goToCreator;
   public final MutableState queueState;

   public PlaybackQueueContent(Function0 header, boolean showQueue, MediaQueueController queueActions, Function0 goToItem, MutableState playbackQueue, MediaMetadataCompat nowPlaying, Function0 goToCreator, MutableState queueState) {
      this.header = header;
      this.showQueue = showQueue;
      this.queueActions = queueActions;
      this.goToItem = goToItem;
      this.playbackQueue = playbackQueue;
      this.nowPlaying = nowPlaying;
      this.goToCreator = goToCreator;
      this.queueState = queueState;
   }

   @Override
   public final Object invoke(Object arg) {
      LazyListScope scope = (LazyListScope)arg;
      Function0 goToItem = this.goToItem;
      // Each captured value except header and queueState is null-checked before use, and a null
      // throws.
      Intrinsics.checkParameterIsNotNull(goToItem, "$goToItem");
      MutableState playbackQueue = this.playbackQueue;
      Intrinsics.checkParameterIsNotNull(playbackQueue, "$playbackQueue$delegate");
      MediaMetadataCompat nowPlaying = this.nowPlaying;
      Intrinsics.checkParameterIsNotNull(nowPlaying, "$nowPlaying");
      Function0 goToCreator = this.goToCreator;
      Intrinsics.checkParameterIsNotNull(goToCreator, "$goToCreator");
      MutableState queueState = this.queueState;
      Intrinsics.checkParameterIsNotNull(scope, "$this$LazyColumn");
      Function0 header = this.header;
      // Without a header lambda no header item is added, so the now-playing item comes first.
      if (header != null) {
         ComposeContentLambda headerContent = new ComposeContentLambda(header, goToItem, playbackQueue);
         LazyListScope.item$default(scope, (Object)null, (Object)null, new ComposableContent3(headerContent, true, 947523393), 3);
      }

      QueueHeaderContent nowPlayingContent = new QueueHeaderContent(nowPlaying, goToItem, goToCreator, queueState, playbackQueue);
      LazyListScope.item$default(scope, (Object)null, (Object)null, new ComposableContent3(nowPlayingContent, true, 537713276), 3);
      // The queue state's value is read twice: once for the emptiness test and once to build the
      // track items.
      if (!this.showQueue && !((QueueInfo)playbackQueue.getValue()).getTracks().isEmpty()) {
         PlaybackQueueList.queueItems(scope, (QueueInfo)playbackQueue.getValue(), this.queueActions);
      }

      // This fixed final item is added whichever branches ran above.
      LazyListScope.item$default(scope, (Object)null, (Object)null, ComposableSingletons.lambda2, 3);
      return Unit.INSTANCE;
   }
}
