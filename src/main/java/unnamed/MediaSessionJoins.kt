package unnamed

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

// androidx.media (served)'s session getters under the minified names the code uses.
fun MediaControllerCompat.A(): PlaybackStateCompat? = playbackState
fun MediaControllerCompat.B(): Int = repeatMode
fun MediaControllerCompat.C(): Int = shuffleMode
fun MediaControllerCompat.D(): MediaControllerCompat.TransportControls = transportControls
fun MediaMetadataCompat.b(key: String): String? = getString(key)
val PlaybackStateCompat?.a: Int get() = this?.state ?: PlaybackStateCompat.STATE_NONE
val PlaybackStateCompat.s: Bundle? get() = extras
