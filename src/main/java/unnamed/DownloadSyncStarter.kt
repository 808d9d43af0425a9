/*
 * Runs DownloadSyncWorker's sync as a coroutine started on the caller's thread. Download-manager
 * events, produced into a callbackFlow by TaskDispatcherLambda, are cast to DownloadRef and handed
 * one by one to a single DownloadRecordSync.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow

/** DownloadSyncWorker's work: each event of the download manager (TaskDispatcherLambda's flow) goes to DownloadRecordSync. */
class DownloadSyncStarter(
    private val worker: DownloadSyncWorker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            val sync = DownloadRecordSync(worker)
            callbackFlow<Any?> { TaskDispatcherLambda(worker.fetch, this) }.collect { sync.run(it as DownloadRef?) }
        }
        // Starts the body without dispatching. It returns the coroutine-suspended marker if the
        // body suspends, otherwise its result.
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
