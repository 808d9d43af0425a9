/*
 * Stand-in for the playback library's playback service (the library is not in the tree and no
 * registry serves it): a MediaBrowserServiceCompat (androidx.media) whose session is the player's
 * (PlaybackState2, which the app's object graph builds and hands over through PlayerServiceHost).
 * MediaQueueController's browser binds it; the notification's actions (action_previous,
 * action_play_or_pause, action_next, action_stop, as PlaybackNotificationHelper builds them)
 * start it and reach the session's callback. While playing it runs in the foreground with the
 * player's notification (PlaybackNotificationHelper, InsetsHelper.startForegroundNotification);
 * paused, the notification stays; stopped or failed, it goes.
 */
package com.sarahang.playback.core.services

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import android.support.v4.media.session.PlaybackStateCompat
import unnamed.InsetsHelper
import unnamed.MediaSessionHolder
import unnamed.PlaybackNotificationHelper
import unnamed.PlaybackState2
import unnamed.PlayerNotifications
import unnamed.PlayerServiceHost

class PlayerService : MediaBrowserServiceCompat() {
    lateinit var player: PlaybackState2

    override fun onCreate() {
        super.onCreate()
        player = (application as PlayerServiceHost).playbackState()
        sessionToken = player.session.sessionToken
        val notifications = PlaybackNotificationHelper(this)
        val session = MediaSessionHolder(this, player.session)
        player.onStateChanged = { showNotification(notifications.buildNotification(session)) }
        player.process()
    }

    private fun showNotification(notification: android.app.Notification) {
        when {
            player.playing -> InsetsHelper.startForegroundNotification(this, notification)
            player.status == PlaybackStateCompat.STATE_STOPPED || player.status == PlaybackStateCompat.STATE_NONE ||
                player.status == PlaybackStateCompat.STATE_ERROR ->
                stopForeground(STOP_FOREGROUND_REMOVE)
            else -> {
                stopForeground(STOP_FOREGROUND_DETACH)
                getSystemService(NotificationManager::class.java)?.notify(PlayerNotifications.id, notification)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val controls = player.controls
        when (intent?.action) {
            "action_previous" -> controls.onSkipToPrevious()
            "action_play_or_pause" -> if (player.playing) controls.onPause() else controls.onPlay()
            "action_next" -> controls.onSkipToNext()
            "action_stop" -> controls.onStop()
        }
        return START_NOT_STICKY
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot = BrowserRoot("root", null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(mutableListOf())
    }
}
