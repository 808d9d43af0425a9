/*
 * Runs a PermitTask while holding one permit of the shared semaphore, so at most as many tasks run
 * at once as the semaphore has permits.
 */
package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.EmptyCoroutineContext

class PermitScope(
    @JvmField val source: LocalSource,
    @JvmField val store: LocalStore,
    @JvmField val semaphore: Semaphore,
    @JvmField val config: LocalConfig
) {

    suspend fun withPermit(): LocalData {
        return semaphore.withPermit {
            // runInterruptible lets cancelling the coroutine interrupt the blocking task, and the
            // permit is released either way.
            runInterruptible(EmptyCoroutineContext, PermitTask(this, 4))
        } as LocalData
    }

}
