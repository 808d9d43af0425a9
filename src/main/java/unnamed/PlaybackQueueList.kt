package unnamed

/** What acts on the queue (a tapped entry plays): the app's player connection. */
typealias QueueActions = MediaQueueController

/** The app's connection to the player (ActionLambda3's name). */
typealias PlaybackConnection = MediaQueueController

/** Runs once the playback speed has been changed. */
fun interface SpeedChangeCallback {
    fun invoke()
}

object PlaybackQueueList {
    /** The queue's entries as list items, the playing one selected; a tapped entry plays. */
    @JvmStatic
    fun queueItems(scope: LazyListScope, queue: PlaybackQueue, actions: QueueActions) {
        val info = queue as QueueInfo
        val tracks = info.tracks
        scope.items(tracks.size, { n: Any? -> "queue_" + tracks[n as Int].id }, null) { _: Any?, n: Any?, c: Any?, _: Any? ->
            val index = n as Int
            val row = androidx.compose.foundation.a.e(7, { actions.sessionState?.skipToQueueItem(index.toLong()); Unit }, ModifierCompanion.INSTANCE, null, false)
            val marked = if (index == info.index) row.then(SemanticsElement(false, false) { (it as SemanticsReceiver).set(SemanticsProperties.SELECTED, true); Unit }) else row
            SearchContentKt.text(c as ComposeComposer, tracks[index].title, marked)
            Unit
        }
    }
}
