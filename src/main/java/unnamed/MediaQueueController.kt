/*
 * Connects a media browser to a service and turns the session's playback state, metadata and queue
 * info into flows. The three mutable states are combined, resolved into tracks through the
 * repository by updateQueue, and shared as queueFlow; currentQueueFlow then derives the playing
 * track's position from that queue and the metadata. The init block watches connected and drops
 * the session each time it turns false. Both derived flows run only while collected and stop five
 * seconds after the last collector leaves.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Connects to a media browser service and exposes player and queue state as flows. */
class MediaQueueController(
    context: Context,
    component: ComponentName,
    val scope: AppScope,
    val repository: TaggedHolder,
    val logger: SchemeUtils,
) : CoroutineScope by CoroutineScope(MainDispatcher.context) {
    /**
     * Reset to null from init whenever connected becomes false, so sessionState then yields null.
     */
    var session: MediaControllerCompat? = null

    /** Transport controls of the current session, if there is one. */
    val sessionState: MediaControllerCompat.TransportControls?
        get() = session?.D()

    val connected = MutableStateFlow(false)

    /** The speeds the session takes (the speed sheet's slider). */
    @JvmField val range: ClosedFloatingPointRange<Float> = SliderComposables.SPEEDS
    val metadataState = MutableStateFlow(PlayerDefaults.metadata)
    val queueIdState = MutableStateFlow(PlayerDefaults.playbackState)

    val queueState: MutableStateFlow<QueueInfo> = MutableStateFlow(QueueInfo())

    /** The shell's names for the session's playback state and metadata. */
    @JvmField
    val playbackState: StateFlow<PlaybackStateCompat> = queueIdState
    @JvmField
    val nowPlaying: StateFlow<MediaMetadataCompat> = metadataState

    /**
     * Recomputed when any of the three states changes; the conflated buffer hands a slow collector
     * only the newest QueueInfo.
     */
    val queueFlow: StateFlow<QueueInfo> =
        combine(queueIdState, metadataState, queueState) { playbackState, metadata, queueInfo ->
            Triple(metadata, playbackState, queueInfo)
        }
            .map { updateQueue(it) }
            .buffer(Channel.CONFLATED)
            .stateIn(
                this,
                SharingStarted.WhileSubscribed(5_000),
                QueueInfo(),
            )

    /**
     * Emits the index of the first track whose media id equals the id parsed from the metadata, or
     * -1 when none matches. Null results never pass filterNotNull, so the flow keeps its last
     * value instead of turning null.
     */
    val currentQueueFlow: StateFlow<Int?> =
        combine(queueFlow, metadataState) { qi, meta ->
            if (meta !== null) {
                qi.tracks.indexOfFirst {
                    it.mediaId() == parseMediaId(meta.b(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)).mediaId
                }
            } else {
                null
            }
        }
            .filterNotNull()
            .buffer(Channel.CONFLATED)
            .stateIn(
                this,
                SharingStarted.WhileSubscribed(5_000),
                null,
            )

    var job: Job = Job()
    val positionState = MutableStateFlow(PlaybackPosition())
    val currentIndexState = MutableStateFlow(QueueIndex(-1, -1))

    /**
     * Created before the browser because the MediaBrowserCompat constructor takes it.
     */
    val callback = BrowserCallback(this, context)
    /**
     * connect() runs during construction, so connection callbacks can arrive as soon as the
     * controller exists.
     */
    val browser = MediaBrowserCompat(context, component, callback, null).apply { connect() }

    init {
        // Runs on this class's own scope, built on MainDispatcher.context.
        launch {
            connected.collect {
                if (!it) {
                    session = null
                }
            }
        }
    }

    /**
     * Loads the tracks of the queue and, if the current index does not point at the track of the
     * current metadata, moves the index to that track (or -1 when it is not in the queue).
     */
    suspend fun updateQueue(
        state: Triple<MediaMetadataCompat, PlaybackStateCompat, QueueInfo>,
    ): QueueInfo {
        val (metadata, playbackState, queueInfo) = state
        val currentMediaId = metadata.b(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        val queueIdsFromMediaMeta = parseMediaId(currentMediaId)
        val requestedQueueIds = queueInfo.queueIds.toMutableList()
        val queue = repository.queryFilesByIds(requestedQueueIds)

        // The index read from the playback state falls back to 0 when that bundle is null.
        logger.log("new queue ${queue.size} ${playbackState.s?.getInt("queue_current_index") ?: 0}")
        val newQueueInfo =
            queueInfo.copy(
                tracks = queue,
                index = playbackState.s?.getInt("queue_current_index") ?: 0,
            )
        // Keeps the reported index only when it is in range and points at the playing track.
        // Example: index 2 with five tracks whose third id matches is kept; index 2 with two
        // tracks falls through to the search.
        return if (newQueueInfo.tracks.isNotEmpty() &&
            (playbackState.s?.getInt("queue_current_index") ?: 0) < newQueueInfo.tracks.size &&
            queueIdsFromMediaMeta.mediaId ==
            newQueueInfo.tracks[playbackState.s?.getInt("queue_current_index") ?: 0].mediaId()
        ) {
            newQueueInfo
        } else {
            // indexOfFirst gives -1 when the playing track is not in the queue or the queue is
            // empty.
            newQueueInfo.copy(
                index =
                    newQueueInfo.tracks.indexOfFirst { track ->
                        track.mediaId() == queueIdsFromMediaMeta.mediaId
                    },
            )
        }
    }
}
