/*
 * Stand-in for the playback library's models (the library is not in the tree and no registry
 * serves it), written from the callers: MediaQueueController, TaggedHolder, PlayAction and the
 * library's own player stand-ins beside this file.
 */
package unnamed

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

/** One playable audio file: what the queue holds and the session's metadata shows. */
data class Audio(
    val id: String,
    val title: String,
    val artist: String? = null,
    val album: String? = null,
    val albumId: String? = null,
    val playbackUrl: String = "",
    val localUri: String? = null,
    val coverImage: String? = null,
    val duration: Long = 0L,
) {
    fun mediaId(): String = id

    /** Where to play it from: the downloaded copy when there is one. */
    fun source(): String = localUri ?: playbackUrl

    companion object {
        @JvmStatic
        fun empty(): Audio = Audio("", "")
    }
}

/** TaggedHolder's name for the library's audio. */
typealias DownloadRecord = Audio

/** The queue as the client sees it: the ids the session plays, their tracks and the current index. */
data class QueueInfo(
    val queueIds: List<String> = emptyList(),
    val title: String? = null,
    val tracks: List<Audio> = emptyList(),
    val index: Int = 0,
) : PlaybackQueue()

/** The queue as the queue sheet takes it (QueueSheetContent's name). */
abstract class PlaybackQueue

/** Progress of the current track, in milliseconds. */
data class PlaybackPosition(val total: Long = 0L, val elapsed: Long = 0L, val buffered: Long = 0L)

data class QueueIndex(val index: Int, val size: Int)

/** A media id is `type#value`: `audio#<file id>`, `album#<item id>`; a plain id is an audio's. */
data class MediaId(val type: String, val mediaId: String) {
    override fun toString() = "$type#$mediaId"

    companion object {
        const val AUDIO = "audio"
        const val ALBUM = "album"
    }
}

fun parseMediaId(value: String?): MediaId {
    val text = value ?: ""
    val cut = text.indexOf('#')
    return if (cut < 0) MediaId(MediaId.AUDIO, text) else MediaId(text.substring(0, cut), text.substring(cut + 1))
}

object PlayerDefaults {
    /** Nothing playing. */
    @JvmField
    val metadata: MediaMetadataCompat = MediaMetadataCompat.Builder().build()

    @JvmField
    val playbackState: PlaybackStateCompat = PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0L, 1f).build()
}
