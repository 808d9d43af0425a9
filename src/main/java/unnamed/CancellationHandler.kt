package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * Ties a CancellableReusableContinuation's waiter to its Job: when the job is cancelled or
 * completes with a cause, the waiter of that job is resumed with the cause.
 */
@OptIn(InternalCoroutinesApi::class)
class CancellationHandler(
    private val owner: CancellableReusableContinuation,
    val job: Job,
) : (Throwable?) -> Unit {
    @Volatile
    private var handle: DisposableHandle? = job.invokeOnCompletion(true, true, this)

    override fun invoke(cause: Throwable?) {
        dispose()
        if (cause != null) CancellableReusableContinuation.a(owner, job, cause)
    }

    fun dispose() {
        val current = handle ?: return
        handle = null
        current.dispose()
    }
}
