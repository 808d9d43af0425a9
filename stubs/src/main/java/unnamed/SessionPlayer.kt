/*
 * Stand-in for the playback library's player as its media-session connector reads it (ActionLambda3
 * cases 14 and 15, which build the session's playback state): [b] the session's controller (its
 * state, repeat and shuffle modes), SessionPlayers.position the player's position. Written from those callers.
 */
package unnamed

import android.support.v4.media.session.MediaControllerCompat

class SessionPlayer(@JvmField val b: MediaControllerCompat, @JvmField val audioPlayer: AudioPlayer)

object SessionPlayers {
    /** The player's position (ms). */
    @JvmStatic fun position(player: SessionPlayer): Long = player.audioPlayer.position()
}
