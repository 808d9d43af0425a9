/*
 * Turns a count into sharing commands: a positive count starts at once, otherwise stop and reset
 * follow after the configured delays.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand as PlaybackState

class PlaybackStateCoroutine(
    val config: PlaybackConfig
) {
    suspend fun run(collector: FlowCollector<PlaybackState>, state: Int) {
        if (state > 0) {
            // ── Positive count: start right away ──
            collector.emit(PlaybackState.START)
        } else {
            delay(config.initialDelay)
            // A stopDelay of 0 or less skips STOP, so the reset comes straight after initialDelay.
            if (config.stopDelay > 0) {
                collector.emit(PlaybackState.STOP)
                delay(config.stopDelay)
            }
            collector.emit(PlaybackState.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
