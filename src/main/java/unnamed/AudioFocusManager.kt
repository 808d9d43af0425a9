/*
 * Requests media audio focus from the system and routes each focus change to one of four
 * replaceable handlers, each given this manager. requestFocus registers the manager itself as the
 * listener, so the system then calls onAudioFocusChange. hasFocus is kept only by the default gain
 * and loss handlers, and requestFocus never sets it.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

class AudioFocusManager(context: Context) : AudioManager.OnAudioFocusChangeListener {

    @JvmField val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmField var hasFocus = false

    /**
     * Replacing the gain or loss handler drops the hasFocus update unless the new handler sets it.
     */
    var gainHandler:          Function1<AudioFocusManager, Any?> = { hasFocus = true  }
    var lossHandler:          Function1<AudioFocusManager, Any?> = { hasFocus = false }
    var transientLossHandler: Function1<AudioFocusManager, Any?> = { }
    var duckHandler:          Function1<AudioFocusManager, Any?> = { }

    fun requestFocus(): Boolean {
        // API 26 and later use an AudioFocusRequest; older versions use the deprecated
        // stream-based call.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
            val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                .setOnAudioFocusChangeListener(this)
                .build()
            audioManager.requestAudioFocus(focusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(
                this,
                /* streamType     = */ AudioManager.STREAM_MUSIC,
                /* durationHint   = */ AudioManager.AUDIOFOCUS_GAIN
            )
        }
        // A delayed or failed request gives false.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    override fun onAudioFocusChange(focus: Int) {
        // Any other focus code is ignored.
        when (focus) {
            AudioManager.AUDIOFOCUS_GAIN                 -> gainHandler.invoke(this)
            AudioManager.AUDIOFOCUS_LOSS                 -> lossHandler.invoke(this)
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT       -> transientLossHandler.invoke(this)
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> duckHandler.invoke(this)
        }
    }
}
