/*
 * Wraps the API 26 audio focus request calls.
 */
package unnamed

import android.media.AudioFocusRequest
import android.media.AudioManager

/** The platform's audio focus requests (API 26 on). */
object AudioFocusApi {
    /**
     * Builders start with AUDIOFOCUS_GAIN as the requested focus.
     */
    @JvmStatic fun newRequestBuilder(): AudioFocusRequest.Builder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)

    /**
     * Returns AudioManager's result code.
     */
    @JvmStatic fun abandonFocusRequest(audioManager: AudioManager, request: AudioFocusRequest): Int = audioManager.abandonAudioFocusRequest(request)
}
