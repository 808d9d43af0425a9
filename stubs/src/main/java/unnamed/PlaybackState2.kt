/*
 * Stand-in for the playback library's player, the part that runs in the playback service: it owns
 * the media session (androidx.media's MediaSessionCompat), answers the session's transport
 * controls with the queue (PlayerQueueController) and the audio sink (AudioPlayer), takes audio
 * focus (AudioFocusManager), and publishes the playback state,
 * metadata and queue the clients (MediaQueueController) read, and keeps the queue (its current
 * track, position and whether it plays) in the app's Room table queue_meta_data, and its QueueState under
 * the app's preference player_queue_state, from which it comes back, paused, when the service starts;
 * where listening to an album's file stopped (paused, skipped, stopped) goes to the app's recently played audio. Written from its callers:
 * ComponentFactory id 28, AudioFocusHandler, ProcessingCoroutine, StartCollectCoroutine,
 * MultiCaseFunction22 and the session extras the code reads.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.kafka.data.entities.QueueEntity
import com.kafka.data.entities.RecentAudioItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class PlaybackState2(
    val context: Context,
    @JvmField val audioPlayer: AudioPlayer,
    @JvmField val queue: PlayerQueueController,
    @JvmField val audioFocusManager: AudioFocusManager,
    val source: AudioDataSource,
    val tempFileStore: Any?,
    val stateSaver: Any?,
    val dispatchers: Any?,
    @JvmField val logger: SchemeUtils,
) {
    private val scope = CoroutineScope(SupervisorJob() + MainDispatcher.context)

    @JvmField
    val session = MediaSessionCompat(context, "player")

    /** The session's playback state code (PlaybackStateCompat.STATE_*). */
    @JvmField
    var status = PlaybackStateCompat.STATE_NONE

    /** Whether the user wants playback to run (kept through buffering). */
    @JvmField
    var playing = false

    @JvmField
    val speedState = MutableValueFlow(1f)

    @JvmField
    var errorListener: (PlaybackState2, Throwable) -> Unit = { _, _ -> }

    /** The audio files of the queue, by id. */
    private var tracks: Map<String, Audio> = emptyMap()

    /** The player as the session connector reads it (ActionLambda3 14, 15). */
    val player: SessionPlayer get() = SessionPlayer(session.controller, audioPlayer)

    /** The session's callback; the service's notification actions reach the session through it. */
    @JvmField
    val controls = SessionCallback()

    /** Runs once the state has been published (the service's notification). */
    var onStateChanged: () -> Unit = {}

    init {
        audioPlayer.playbackState = this
        audioPlayer.volumeControl = audioFocusManager
        // Focus gain resumes what a transient loss paused; a loss pauses; ducking lowers the volume.
        audioFocusManager.gainHandler = AudioFocusHandler(audioPlayer, 0)
        audioFocusManager.lossHandler = AudioFocusHandler(audioPlayer, 1)
        audioFocusManager.transientLossHandler = AudioFocusHandler(audioPlayer, 2)
        audioFocusManager.duckHandler = AudioFocusHandler(audioPlayer, 3)
        audioPlayer.onPrepared = { publish() }
        audioPlayer.onCompletion = { skip(queue.next(auto = true), ended = true) }
        audioPlayer.onError = { error -> MultiCaseFunction22(this, 0).invoke(audioPlayer, error) }
        session.setCallback(controls)
        session.isActive = true
    }

    inner class SessionCallback : MediaSessionCompat.Callback() {
        /**
         * `album#<item id>` plays the item's audio files from the start id in the extras, else from where
         * listening to it stopped (its recent audio, when AudioStatusCollector finds it past the start);
         * `audio#<file id>` one file.
         */
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            val id = parseMediaId(mediaId)
            scope.launch {
                val audios = if (id.type == MediaId.ALBUM) source.findAlbumItems(id.mediaId) else listOfNotNull(source.findAudio(id.mediaId))
                var start = audios.indexOfFirst { it.id == extras?.getString(EXTRA_START_ID) }
                var position = 0L
                val recent = if (start < 0 && id.type == MediaId.ALBUM) recentItems()?.getRecentItem(id.mediaId) else null
                if (recent != null) {
                    var resumes = false
                    AudioStatusCollector(FlowCollector<Any?> { resumes = it == true }, source, AudioParams(id.mediaId), 1).emit(recent)
                    if (resumes) {
                        start = audios.indexOfFirst { it.id == recent.fileId }
                        position = if (start < 0) 0L else recent.currentTimestamp
                    }
                }
                play(audios, maxOf(start, 0), position)
            }
        }

        override fun onPlay() = resume(emptyMap<String, Any?>())

        override fun onPause() = pause()

        override fun onStop() = stop()

        override fun onSkipToNext() {
            addRecentAudio()
            skip(queue.next(auto = false), ended = false)
        }

        override fun onSkipToPrevious() {
            addRecentAudio()
            skip(queue.previous(), ended = false)
        }

        override fun onSkipToQueueItem(id: Long) {
            addRecentAudio()
            if (queue.skipTo(id.toInt())) playCurrent()
        }

        override fun onSeekTo(position: Long) {
            audioPlayer.seekTo(position)
            publish()
        }

        override fun onSetRepeatMode(repeatMode: Int) {
            queue.repeatMode = repeatMode
            session.setRepeatMode(repeatMode)
            publish()
        }

        override fun onSetShuffleMode(shuffleMode: Int) {
            queue.setShuffle(shuffleMode)
            session.setShuffleMode(shuffleMode)
            publish()
        }

        override fun onSetPlaybackSpeed(speed: Float) {
            audioPlayer.setPlaybackSpeed(speed)
            MultiCaseFunction22(this@PlaybackState2, 1).invoke(audioPlayer, SpeedParams(audioPlayer.speed))
            publish()
        }
    }

    /** Plays these audio files as the queue, from [startIndex]. */
    fun play(audios: List<Audio>, startIndex: Int, position: Long = 0L) {
        if (audios.isEmpty()) return
        setQueue(audios, startIndex, audios[startIndex].album)
        playCurrent(position)
    }

    private fun setQueue(audios: List<Audio>, startIndex: Int, title: String?) {
        tracks = audios.associateBy { it.id }
        queue.setQueue(audios.map { it.id }, startIndex, title)
        session.setQueue(audios.mapIndexed { index, audio -> MediaSessionCompat.QueueItem(MediaDescriptionCompat.Builder().setMediaId(audio.id).setTitle(audio.title).build(), index.toLong()) })
        session.setQueueTitle(title)
    }

    private fun playCurrent(position: Long = 0L) {
        val audio = queue.currentId?.let { tracks[it] } ?: return
        session.setMetadata(metadataOf(audio))
        playing = true
        audioFocusManager.requestFocus()
        audioPlayer.prepare(audio.source())
        audioPlayer.seekTo(position)
        audioPlayer.play()
        publish()
    }

    private fun skip(index: Int?, ended: Boolean) {
        if (index != null) {
            playCurrent()
        } else if (ended) {
            // The end of the queue: playback stops on the last entry.
            playing = false
            publish(PlaybackStateCompat.STATE_STOPPED)
        }
    }

    /** Resumes playback; extras say who asked (by_ui_key). */
    fun resume(extras: Map<String, Any?>) {
        if (queue.currentId == null) return
        // Stopped at the end of the queue: playback starts over from its first entry.
        if (status == PlaybackStateCompat.STATE_STOPPED && queue.atEnd() && audioPlayer.url != null) {
            queue.rewind()
            playCurrent()
            return
        }
        playing = true
        audioFocusManager.requestFocus()
        if (audioPlayer.url == null) playCurrent() else audioPlayer.play()
        publish()
    }

    fun pause() {
        playing = false
        audioPlayer.pause()
        publish()
        addRecentAudio()
    }

    fun stop() {
        addRecentAudio()
        playing = false
        audioPlayer.stop()
        publish(PlaybackStateCompat.STATE_STOPPED)
    }

    private fun recentItems() = (context.applicationContext as? PlayerServiceHost)?.recentItems()

    private fun addRecentAudio() {
        val recentItems = recentItems() ?: return
        val audio = queue.currentId?.let { tracks[it] } ?: return
        val item = RecentAudioItem(audio.albumId ?: return, audio.id, audioPlayer.position(), audioPlayer.duration)
        scope.launch { recentItems.addRecentItem(item) }
    }

    /** Starts the player's work when the service starts (ProcessingCoroutine). */
    fun process() {
        session.isActive = true
        scope.launch { restoreQueueState() }
    }

    /**
     * The queue kept under player_queue_state as CollectionFlowMapper's restore kind reads it from the
     * preferences (the default, empty queue when it can't be decoded): its files, title, modes and
     * current track where it stands among the files found, at its position (at 0 when that track is gone and the
     * next one found takes its place), paused; unless something plays by then.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun restoreQueueState() {
        val preferences = (context.applicationContext as? PlayerServiceHost)?.preferences() ?: return
        val state = flow { (preferences.primary as PreferencesDataStore).dataStore.data.collect(CollectionFlowMapper(this, preferences,
            QueueStateSerializer.INSTANCE, QueueState(emptyList<String>(), 0, null, 0, 0, 0L, 0), 5)) }.first() as QueueState
        val found = source.queryFilesByIds(state.queue as List<String>).associateBy { it.id }
        val audios = state.queue.mapNotNull { found[it] }
        if (audios.isEmpty() || queue.currentId != null) return
        queue.repeatMode = state.repeatMode
        session.setRepeatMode(state.repeatMode)
        queue.setShuffle(state.shuffleMode)
        session.setShuffleMode(state.shuffleMode)
        setQueue(audios, state.queue.take(state.currentIndex).count { it in found }, state.title)
        val audio = tracks.getValue(queue.currentId!!)
        session.setMetadata(metadataOf(audio))
        audioPlayer.prepare(audio.source())
        if (state.queue.getOrNull(state.currentIndex) in found) audioPlayer.seekTo(state.seekPosition)
        publish()
    }

    /** Publishes the current state to the session's clients (StartCollectCoroutine). */
    fun startCollecting() {
        publish()
    }

    private fun publish(code: Int? = null) {
        status = code ?: when {
            // A failed load keeps its error until a new load or a stop.
            status == PlaybackStateCompat.STATE_ERROR && audioPlayer.url == null -> PlaybackStateCompat.STATE_ERROR
            audioPlayer.isBuffering -> PlaybackStateCompat.STATE_BUFFERING
            audioPlayer.isPlaying -> PlaybackStateCompat.STATE_PLAYING
            audioPlayer.url != null -> PlaybackStateCompat.STATE_PAUSED
            else -> PlaybackStateCompat.STATE_NONE
        }
        val extras = Bundle()
        extras.putInt("queue_current_index", queue.currentIndex)
        extras.putBoolean("queue_has_next", queue.hasNext())
        extras.putBoolean("queue_has_previous", queue.hasPrevious())
        extras.putInt("repeat_mode", queue.repeatMode)
        extras.putInt("shuffle_mode", queue.shuffleMode)
        session.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(status, audioPlayer.position(), audioPlayer.speed)
                .setActions(ACTIONS)
                .setActiveQueueItemId(queue.currentIndex.toLong())
                .setExtras(extras)
                .build(),
        )
        onStateChanged()
        saveQueueState()
        savePlayerQueueState()
    }

    /** Publishes the state an update names (kind 2: playback failed). */
    fun updateState(update: PlayerStateUpdate) = publish(if (update.kind == 2) PlaybackStateCompat.STATE_ERROR else null)

    private var savedQueue: QueueEntity? = null

    private fun saveQueueState() {
        val store = (context.applicationContext as? PlayerServiceHost)?.queueStore() ?: return
        val queue = QueueEntity(0, audioPlayer.position(), queue.currentId, playing)
        if (queue == savedQueue) return
        savedQueue = queue
        scope.launch { store.save(queue) }
    }

    private var savedState: QueueState? = null

    /** The session's QueueState under player_queue_state, as QueueStateSerializer writes it (kept while there is a queue). */
    @Suppress("UNCHECKED_CAST")
    private fun savePlayerQueueState() {
        val preferences = (context.applicationContext as? PlayerServiceHost)?.preferences() ?: return
        val state = QueueState(queue.ids, queue.currentIndex, queue.title, queue.repeatMode, queue.shuffleMode, audioPlayer.position(), status)
        if (queue.currentId == null || state == savedState) return
        savedState = state
        val json = (preferences.secondary as Json).encodeToString(QueueStateSerializer.INSTANCE as KSerializer<Any?>, state)
        scope.launch { (preferences.primary as PreferencesDataStore).save(PreferenceKey("player_queue_state"), json) }
    }

    private fun metadataOf(audio: Audio): MediaMetadataCompat =
        MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MediaId(MediaId.AUDIO, audio.id).toString())
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, audio.title)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, audio.artist)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, audio.album)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, audio.album)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, audio.coverImage)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, audio.duration)
            .build()

    companion object {
        const val EXTRA_START_ID = "start_id"
        private const val ACTIONS = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
            PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP or
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
            PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
            PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM or PlaybackStateCompat.ACTION_SET_REPEAT_MODE or
            PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE or PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
    }
}
