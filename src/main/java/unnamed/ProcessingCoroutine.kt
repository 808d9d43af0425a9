/*
 * Suspends until the owner's playback state finishes process().
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProcessingCoroutine(val owner: AudioPlayer) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.playbackState.process()
    }
}
