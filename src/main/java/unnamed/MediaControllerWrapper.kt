package unnamed

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * The player's media controller as its screens read it: the platform controller's impl (impl), the
 * metadata and the playback state; as a pointer event's holder, the platform MotionEvent (payload).
 */
class MediaControllerWrapper(@JvmField val impl: Any?, @JvmField val payload: Any?, private val controller: MediaControllerCompat?) {
    fun metadata(): MediaMetadataCompat? = controller?.metadata

    fun playbackState(): PlaybackStateCompat = controller!!.playbackState
}
