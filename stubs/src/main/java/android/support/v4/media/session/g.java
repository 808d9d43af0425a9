/*
 * Stand-in for androidx.media's PlaybackStateCompat.Builder under the minified name the code uses
 * (the `$this$updatePlaybackState` blocks): b(speed, state, position) sets the state, h holds the
 * session extras. build() gives the PlaybackStateCompat.
 */
package android.support.v4.media.session;

import android.os.Bundle;

public final class g {
    public final PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
    public Bundle h;

    public final void b(float speed, int state, long position) {
        builder.setState(state, position, speed);
    }

    public final PlaybackStateCompat build() {
        return builder.setExtras(h).build();
    }
}
