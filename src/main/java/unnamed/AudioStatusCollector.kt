/*
 * Collects flow values with behavior chosen by caseId, casting the untyped slots first, second and
 * third to whatever that case needs. Case 0 restarts a job for each value. Cases 1 and 3 map a
 * value and emit the result to a collector held in first. Case 2 routes load states to a callback,
 * a loading indicator and an optional error channel. Case 4 picks a stored callback by a boolean,
 * and any other id hands the value to a block under a captured context.
 */
package unnamed

import com.kafka.data.entities.RecentAudioItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AudioStatusCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val caseId: Int,
) : FlowCollector<Any?> {

    constructor(
        holder: ObjectHolder,
        scope: CoroutineScope,
        block: suspend (Any?) -> Unit,
    ) : this(holder, scope, block, 0)

    /**
     * Uses case 5, storing the context, its threadContextElements result and a lambda that
     * re-emits into downstream for the else branch.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        emitContext: CoroutineContext,
    ) : this(emitContext, threadContextElements(emitContext), emitTo(downstream), 5)

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val holder = first!! as ObjectHolder
                (holder.value as Job?)?.let { previous ->
                    previous.cancel(SupersededException())
                    // Joining waits until the cancelled job has finished, so the previous block is
                    // done before the next one is launched.
                    previous.join()
                }
                // UNDISPATCHED runs the block on the current thread up to its first suspension,
                // and the new job replaces the old one in the holder.
                holder.value = (second!! as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    (third!! as suspend (Any?) -> Unit).invoke(value)
                }
            }
            1 -> {
                val item = value as RecentAudioItem?
                val source = (second!! as TaggedHolder).repository as FileRepository
                val params = third!! as AudioParams
                val files = source.loadPlayableUniqueFiles(params.itemId)
                val order = files.map { it.fileId }
                val index = order.indexOf(item?.fileId)
                // A file past the first position or a started playback counts as resolved: index 0
                // with timestamp 0 gives false, index 2 gives true, and an unknown fileId gives
                // -1.
                val isResolved = index > 0 || (item?.currentTimestamp ?: 0L) > 0L
                (first!! as FlowCollector<Any?>).emit(isResolved)
            }
            2 -> {
                val loadState = value as LoadState
                val logger = AppLog.logger
                if ((logger.config as LogConfig).minSeverity <= LogSeverity.Debug) {
                    logger.log(LogSeverity.Debug, "Loading status $loadState", null)
                }
                (first!! as suspend (LoadState) -> Unit).invoke(loadState)
                // The callback runs before the indicator changes; on failure the error is sent
                // first, a null third skips the send, and the indicator is then hidden.
                when (loadState) {
                    LoadingStarted -> (second!! as LoadingIndicator).show()
                    LoadingDone -> (second!! as LoadingIndicator).hide()
                    is LoadingFailed -> {
                        val errorLogger = AppLog.logger
                        if ((errorLogger.config as LogConfig).minSeverity <= LogSeverity.Info) {
                            errorLogger.log(LogSeverity.Info, "Error loading", loadState.throwable)
                        }
                        (third as EventChannel?)?.send(
                            ErrorWrapper.from(loadState.throwable),
                        )
                        (second!! as LoadingIndicator).hide()
                    }
                }
            }
            3 -> {
                // Falls back to the number in third when the key has no stored value.
                val stored = (value as PreferenceValues)
                    .get(second!! as PreferenceKey)
                    ?: (third!! as Number)
                (first!! as FlowCollector<Any?>).emit(stored)
            }
            4 -> {
                val b = value as Boolean
                // True selects the current value of second and false selects third, read at emit
                // time.
                val callback = if (b) {
                    (second!! as ValueState).value
                } else {
                    (third!! as ValueState).value
                }
                (callback as Callback1).invoke(first!! as NavBackStackEntry)
            }
            else -> {
                withContextUndispatched(
                    first!! as CoroutineContext,
                    value,
                    second,
                    third!! as suspend (Any?) -> Unit,
                )
            }
        }
    }

    private companion object {
        // Wraps the downstream collector so values can be re-emitted in the captured context.
        fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
