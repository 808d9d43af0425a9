/*
 * Stand-in for the playback library's player as its media-session connector reads it (ActionLambda3
 * cases 14 and 15, which build the session's playback state): [b] the session's controller (its
 * state, repeat and shuffle modes), Os0.c the player's position. Written from those callers.
 */
package unnamed

import android.support.v4.media.session.MediaControllerCompat

class SessionPlayer(@JvmField val b: MediaControllerCompat, @JvmField val audioPlayer: AudioPlayer)

object Os0 {
    /** The player's position (ms). */
    @JvmStatic fun c(player: SessionPlayer): Long = player.audioPlayer.position()
}
