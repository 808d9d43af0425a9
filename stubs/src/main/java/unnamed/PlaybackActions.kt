/*
 * Stand-in for the playback library's play calls on the client's connection (ActionHandler's
 * `PlaybackActions.play(connection, item)`): they ask the session to play an item's audio files
 * from a given file, or an item's from where listening to it stopped (the player resumes it), else
 * from its first file.
 */
package unnamed

import android.os.Bundle

object PlaybackActions {
    /** Plays the audio's item (its album) as a queue, starting at this audio. */
    @JvmStatic
    fun play(connection: MediaQueueController, audio: Audio) {
        val extras = Bundle()
        extras.putString(PlaybackState2.EXTRA_START_ID, audio.id)
        connection.sessionState?.playFromMediaId(MediaId(MediaId.ALBUM, audio.albumId ?: "").toString(), extras)
    }

    @JvmStatic
    fun playAlbum(connection: MediaQueueController, albumId: String) {
        connection.sessionState?.playFromMediaId(MediaId(MediaId.ALBUM, albumId).toString(), null)
    }
}
