package unnamed;

import android.app.Notification;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Media-style notification that carries a session token and the actions shown in the compact view.
 */
public final class MediaNotificationStyle extends NotificationStyle {
    public int[] compactActionIndices = null;
    public MediaSessionCompat.Token sessionToken;

    public MediaNotificationStyle() {
        super((byte) 0, 6);
    }

    /**
     * From API 34 the style is first passed through MediaStyleRemotePlayback.setRemotePlaybackInfo
     * before the compact indices and token are applied.
     */
    @Override
    public final void applyTo(DroppedEventsHolder droppedEventsHolder) {
        int i = Build.VERSION.SDK_INT;
        Notification.Builder builder = (Notification.Builder) droppedEventsHolder.b;
        if (i >= 34) {
            PlatformMediaStyle.setStyle(builder, PlatformMediaStyle.setActionsAndSession(MediaStyleRemotePlayback.setRemotePlaybackInfo(PlatformMediaStyle.create(), null, 0, null, Boolean.FALSE), compactActionIndices, sessionToken));
        } else {
            PlatformMediaStyle.setStyle(builder, PlatformMediaStyle.setActionsAndSession(PlatformMediaStyle.create(), compactActionIndices, sessionToken));
        }
    }

    public final void setMediaSession(MediaSessionCompat.Token token) {
        this.sessionToken = token;
    }

    /**
     * The array is stored as passed, so later changes by the caller show up in applyTo.
     */
    public final void setShowActionsInCompactView(int... actionIndices) {
        compactActionIndices = actionIndices;
    }
}
