package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.session.MediaSession
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationBuilderWithBuilderAccessor
import androidx.core.app.NotificationCompat
import androidx.palette.graphics.Palette
import com.sarahang.playback.core.services.PlayerService

// The player's notification pieces under the names PlaybackNotificationHelper and
// MediaNotificationStyle give them: androidx.core's notification builder, actions and style,
// the platform's media style and channel, androidx.palette's colours.

/** androidx.core's notification builder, with the flags the player's notification sets without arguments. */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    fun setColorized(): NotificationBuilder = apply { setColorized(true) }

    fun setShowWhenOff(): NotificationBuilder = apply { setShowWhen(false) }

    fun setOnlyAlertOnce(): NotificationBuilder = apply { setOnlyAlertOnce(true) }
}

/** A notification action: its icon, title and intent. */
class NotificationAction(icon: Int, title: CharSequence?, intent: PendingIntent?) : NotificationCompat.Action(icon, title, intent)

/** A notification style applied to the platform's builder ([applyTo] gets it in a [DroppedEventsHolder]). */
abstract class NotificationStyle(flags: Byte, kind: Int) : NotificationCompat.Style() {
    abstract fun applyTo(droppedEventsHolder: DroppedEventsHolder)

    override fun apply(builder: NotificationBuilderWithBuilderAccessor) = applyTo(DroppedEventsHolder(builder.builder))
}

/** The platform's notification builder a style is applied to ([b]). */
class DroppedEventsHolder(@JvmField val b: Notification.Builder)

/** The platform's media style. */
object PlatformMediaStyle {
    @JvmStatic fun create(): Notification.MediaStyle = Notification.MediaStyle()

    @JvmStatic fun setActionsAndSession(style: Notification.MediaStyle, actions: IntArray?, token: MediaSessionCompat.Token?): Notification.MediaStyle {
        if (actions != null) style.setShowActionsInCompactView(*actions)
        if (token != null) style.setMediaSession(token.token as MediaSession.Token)
        return style
    }

    @JvmStatic fun setStyle(builder: Notification.Builder, style: Notification.Style) {
        builder.setStyle(style)
    }
}

/** The media style's remote playback device (API 34), set when it is to be shown and named. */
object MediaStyleRemotePlayback {
    @JvmStatic fun setRemotePlaybackInfo(style: Notification.MediaStyle, deviceName: CharSequence?, icon: Int, intent: PendingIntent?, show: Boolean): Notification.MediaStyle {
        if (show && deviceName != null && Build.VERSION.SDK_INT >= 34) style.setRemotePlaybackInfo(deviceName, icon, intent)
        return style
    }
}

/** The player's media session as the notification reads it: its controller and its token. */
class MediaSessionHolder(context: Context, mediaSession: MediaSessionCompat) {
    @JvmField val controller = SessionController(context, mediaSession)
    @JvmField val session = SessionImpl(mediaSession.sessionToken)
}

/** The session's controller: its metadata and playback state. */
class SessionController(context: Context, session: MediaSessionCompat) {
    private val controller = MediaControllerCompat(context, session)

    fun getMetadata(): MediaMetadataCompat? = controller.metadata

    fun getPlaybackState(): PlaybackStateCompat? = controller.playbackState
}

class SessionImpl(@JvmField val token: MediaSessionCompat.Token)

object PlaybackStates {
    /** Playing, or buffering to play on. */
    @JvmStatic fun isPlaying(session: MediaSessionHolder): Boolean =
        session.controller.getPlaybackState()?.state.let { it == PlaybackStateCompat.STATE_PLAYING || it == PlaybackStateCompat.STATE_BUFFERING }
}

object PlayerNotifications {
    /** The player's notification id (the one its service runs in the foreground with). */
    @JvmField val id = 2000
}

object PlayerIntents {
    /** Stops playback: the service's stop action. */
    @JvmStatic fun stopPendingIntent(context: Context): PendingIntent =
        PendingIntent.getService(context, 0, Intent(context, PlayerService::class.java).setAction("action_stop"), PendingIntent.FLAG_IMMUTABLE)
}

/** The player's notification channel ("audio-player"): silent and without a badge. */
object NotificationChannels {
    @JvmStatic fun create(name: String): NotificationChannel = NotificationChannel("audio-player", name, NotificationManager.IMPORTANCE_LOW)

    @JvmStatic fun applySoundSettings(channel: NotificationChannel) = channel.setSound(null, null)

    @JvmStatic fun applyBadgeSettings(channel: NotificationChannel) = channel.setShowBadge(false)
}

object NotificationApi {
    /** The channel API is the platform's: nothing to load. */
    @JvmStatic fun ensureLoaded() {}
}

object BuildVersions {
    @JvmStatic fun isAtLeastO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

/** androidx.palette's colours of a bitmap. */
object ColorPalette {
    @JvmStatic fun from(bitmap: Bitmap): Palette.Builder = Palette.from(bitmap)
}
