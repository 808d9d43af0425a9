/*
 * Suspends until the owner's startCollecting call returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StartCollectCoroutine(val owner: PlaybackState2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.startCollecting()
    }
}
