/*
 * Stand-in for the playback library's browser connection callback, written from MediaQueueController
 * (which creates it before its MediaBrowserCompat): on connecting it makes the session's controller
 * and keeps MediaQueueController's flows (playback state, metadata, queue, position) current, from the session's own at first.
 */
package unnamed

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * Copies the session into the owner's flows: a null playback state or metadata becomes
 * PlayerDefaults', queue items without a media id are dropped, positionState changes only with the
 * playback state and takes the last stored metadata's duration, and suspension, failure or a
 * destroyed session clear connected.
 */
class BrowserCallback(val owner: MediaQueueController, val context: Context) : MediaBrowserCompat.ConnectionCallback() {
    override fun onConnected() {
        val controller = MediaControllerCompat(context, owner.browser.sessionToken)
        controller.registerCallback(ControllerCallback())
        owner.session = controller
        owner.queueIdState.value = controller.playbackState ?: PlayerDefaults.playbackState
        owner.metadataState.value = controller.metadata ?: PlayerDefaults.metadata
        owner.queueState.value = owner.queueState.value.copy(queueIds = controller.queue.orEmpty().mapNotNull { it.description.mediaId }, title = controller.queueTitle?.toString())
        owner.connected.value = true
    }

    override fun onConnectionSuspended() {
        owner.connected.value = false
    }

    override fun onConnectionFailed() {
        owner.connected.value = false
    }

    inner class ControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            val playbackState = state ?: PlayerDefaults.playbackState
            owner.queueIdState.value = playbackState
            val metadata = owner.metadataState.value
            owner.positionState.value = PlaybackPosition(
                total = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION),
                elapsed = playbackState.position,
            )
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            owner.metadataState.value = metadata ?: PlayerDefaults.metadata
        }

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            val ids = queue.orEmpty().mapNotNull { it.description.mediaId }
            owner.queueState.value = owner.queueState.value.copy(queueIds = ids)
        }

        override fun onQueueTitleChanged(title: CharSequence?) {
            owner.queueState.value = owner.queueState.value.copy(title = title?.toString())
        }

        override fun onSessionDestroyed() {
            owner.connected.value = false
        }
    }
}
