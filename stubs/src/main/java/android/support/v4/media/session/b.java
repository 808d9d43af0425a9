package android.support.v4.media.session;

import android.media.session.MediaController;

/**
 * Stand-in (outside code: the media library's API 21 controller impl under its minified name):
 * {@code a} is the platform MediaController it wraps.
 */
public final class b {
    public final MediaController a;

    public b(MediaController a) {
        this.a = a;
    }
}
