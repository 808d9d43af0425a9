package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

/** Runs [block] within a time limit and emits an [ErrorState] if it times out. */
suspend fun FlowCollector<Any?>.collectWithRetry(
    /** Time limit in ms for [block]. */
    backoff: Long,
    block: Awaits,
    fallback: Any?,
) {
    try {
        // emit is inside the limit, so time spent downstream counts toward backoff.
        withTimeout(backoff) {
            emit(block.await(fallback))
        }
    } catch (error: TimeoutCancellationException) {
        emit(ErrorState(error))
    }
}
