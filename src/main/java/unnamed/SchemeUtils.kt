package unnamed

import android.util.Log

/**
 * One helper object whose role is chosen by [kind], as the code constructs it: 20 is the player's
 * logger (MediaQueueController, AudioPlayer, PlaybackState2, PlayerQueueController), 19 the
 * pre-API-28 pool TaggedHolder keeps, 24 FlagHolder's shared default. Its static members answer
 * the colour schemes' questions (SettingsValueSelector, ColorSchemeMapper).
 */
class SchemeUtils(@JvmField val kind: Int) {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }

    companion object {
        private const val TAG = "Player"

        /** Whether a dynamic colour scheme is of the monochrome variant. */
        @JvmStatic
        fun isMonochrome(scheme: SchemeState): Boolean = scheme.variant == SchemeState.VARIANT_MONOCHROME
    }
}
