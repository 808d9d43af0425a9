/*
 * Keeps five maps keyed by session token: the session itself, the controllers that registered
 * callbacks, and the latest metadata, queue and queue title. The Session shadow runs each real
 * setter through SessionReflector, records the value and, for metadata, queue and title, notifies
 * every registered controller's callbacks. The Controller shadow answers reads from the recorded
 * values, and the Controls shadow finds the session for its controller's token and calls that
 * session's dispatch method by name. reset clears all five maps.
 */
package unnamed

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.os.Bundle
import android.os.Process
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The host's media session service, which Robolectric lacks: it links each framework
 * MediaController to the MediaSession of its token in this process, as the system's session
 * service does. Transport controls reach the session's callback through its own dispatch;
 * metadata, queue and queue title changes reach the controllers' callbacks, and later controllers read them. robolectric.properties
 * names its shadows for every run; Start.launch starts it afresh.
 */
object MediaSessionHost {
    /**
     * Filled by setMetadata, setQueue and setCallback; Controls looks sessions up here, so a
     * transport call made before any of those is dropped.
     */
    private val sessions = HashMap<MediaSession.Token, MediaSession>()
    /**
     * Only controllers that registered a callback are listed, each at most once per token.
     */
    private val controllers = HashMap<MediaSession.Token, MutableList<MediaController>>()
    private val metadata = HashMap<MediaSession.Token, MediaMetadata?>()
    private val queues = HashMap<MediaSession.Token, List<MediaSession.QueueItem>?>()
    private val queueTitles = HashMap<MediaSession.Token, CharSequence?>()

    @Implements(MediaSession::class)
    class Session : ShadowMediaSession() {
        @RealObject
        lateinit var session: MediaSession

        @Implementation
        protected fun setMetadata(metadata: MediaMetadata?) {
            // The Direct reflector runs the real setter rather than this shadow again.
            reflector(SessionReflector::class.java, session).setMetadata(metadata)
            sessions[session.sessionToken] = session
            MediaSessionHost.metadata[session.sessionToken] = metadata
            // Callbacks are called at once on this thread; the handler given at registration is
            // not used here.
            controllersOf(session).forEach {
                val shadow = Shadow.extract<ShadowMediaController>(it)
                // Also stores the metadata in the controller's shadow, so its own getter agrees.
                shadow.setMetadata(metadata)
                shadow.callbacks.forEach { callback -> callback.onMetadataChanged(metadata) }
            }
        }

        @Implementation
        protected fun setQueue(queue: List<MediaSession.QueueItem>?) {
            reflector(SessionReflector::class.java, session).setQueue(queue)
            sessions[session.sessionToken] = session
            queues[session.sessionToken] = queue
            controllersOf(session).forEach { controller ->
                Shadow.extract<ShadowMediaController>(controller).callbacks.forEach { it.onQueueChanged(queue) }
            }
        }

        @Implementation
        protected fun setQueueTitle(title: CharSequence?) {
            reflector(SessionReflector::class.java, session).setQueueTitle(title)
            // Unlike the other setters, this one does not record the session in sessions.
            queueTitles[session.sessionToken] = title
            controllersOf(session).forEach { controller ->
                Shadow.extract<ShadowMediaController>(controller).callbacks.forEach { it.onQueueTitleChanged(title) }
            }
        }

        @Implementation
        protected fun setCallback(callback: MediaSession.Callback?, handler: android.os.Handler?) {
            reflector(SessionReflector::class.java, session).setCallback(callback, handler)
            sessions[session.sessionToken] = session
        }
    }

    @ForType(MediaSession::class)
    interface SessionReflector {
        @Direct
        fun setMetadata(metadata: MediaMetadata?)

        @Direct
        fun setQueue(queue: List<MediaSession.QueueItem>?)

        @Direct
        fun setQueueTitle(title: CharSequence?)

        @Direct
        fun setCallback(callback: MediaSession.Callback?, handler: android.os.Handler?)
    }

    @Implements(MediaController::class)
    class Controller : ShadowMediaController() {
        @RealObject
        lateinit var controller: MediaController

        @Implementation
        override fun registerCallback(callback: MediaController.Callback, handler: android.os.Handler?) {
            // The shadow's callback list is the one the session's setters walk when notifying.
            super.registerCallback(callback, handler)
            val list = controllers.getOrPut(controller.sessionToken) { ArrayList() }
            if (controller !in list) list.add(controller)
        }

        /** The session's current metadata, for controllers made after it was set too. */
        @Implementation
        override fun getMetadata(): MediaMetadata? = MediaSessionHost.metadata[controller.sessionToken] ?: super.getMetadata()

        /** The session's current queue and its title, for controllers made after they were set. */
        @Implementation
        fun getQueue(): List<MediaSession.QueueItem>? = queues[controller.sessionToken]

        /**
         * Null for a token whose title was never set.
         */
        @Implementation
        fun getQueueTitle(): CharSequence? = queueTitles[controller.sessionToken]
    }

    @Implements(MediaController.TransportControls::class)
    class Controls {
        @RealObject
        lateinit var controls: MediaController.TransportControls

        private fun dispatch(name: String, vararg args: Any?) {
            // Reads the owning MediaController from the this$0 field, then its session by token;
            // with no known session the call does nothing.
            val controller = ReflectionHelpers.getField<MediaController>(controls, "this$0")
            val session = sessions[controller.sessionToken] ?: return
            // The caller is reported with this process's pid and uid under the app's package name.
            val caller = MediaSessionManager.RemoteUserInfo("com.kafka.user", Process.myPid(), Process.myUid())
            // Takes the first declared method of that name, opens its access, and passes the
            // caller ahead of the control's own arguments.
            val method = MediaSession::class.java.declaredMethods.first { it.name == name }
            method.isAccessible = true
            method.invoke(session, caller, *args)
        }

        /**
         * Each control maps to the session's dispatch method of the matching name.
         */
        @Implementation fun play() = dispatch("dispatchPlay")
        @Implementation fun pause() = dispatch("dispatchPause")
        @Implementation fun stop() = dispatch("dispatchStop")
        @Implementation fun skipToNext() = dispatch("dispatchNext")
        @Implementation fun skipToPrevious() = dispatch("dispatchPrevious")
        @Implementation fun seekTo(position: Long) = dispatch("dispatchSeekTo", position)
        @Implementation fun skipToQueueItem(id: Long) = dispatch("dispatchSkipToItem", id)
        @Implementation fun setPlaybackSpeed(speed: Float) = dispatch("dispatchSetPlaybackSpeed", speed)
        @Implementation fun playFromMediaId(mediaId: String?, extras: Bundle?) = dispatch("dispatchPlayFromMediaId", mediaId, extras)
        @Implementation fun sendCustomAction(action: String?, extras: Bundle?) = dispatch("dispatchCustomAction", action, extras)
    }

    /**
     * A copy, so callbacks that register more controllers while being notified do not change the
     * list being walked.
     */
    private fun controllersOf(session: MediaSession): List<MediaController> = controllers[session.sessionToken].orEmpty().toList()

    @JvmStatic
    fun reset() {
        sessions.clear()
        controllers.clear()
        metadata.clear()
        queues.clear()
        queueTitles.clear()
    }
}
