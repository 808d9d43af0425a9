/*
 * Writes page, step count, progress, source, offset and user-agent flag into a LoadingState, then
 * decides whether a loading task runs. A null source just stops running; infinite progress jumps
 * to the last page without a task. Otherwise a LoadingTask is launched on a dispatcher picked by
 * dispatchMode, and the call suspends until completion before clearing loading.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal suspend fun LoadingStateUpdate(
    state: LoadingState,
    page: Int,
    totalSteps: Int,
    indeterminate: Boolean,
    progress: Float,
    initialSource: FlowResult?,
    initialOffset: Float,
    isUserAgent: Boolean,
    usePlainUserAgent: Boolean,
    dispatchMode: LoadingDispatchMode,
) {
    state.setPage(page)
    state.totalStepsState.value = totalSteps
    state.indeterminateState.value = indeterminate
    state.progressState.value = progress
    state.pendingState.value = null
    state.sourceState.value = initialSource
    state.setOffset(initialOffset)
    state.userAgentState.value = isUserAgent
    // lastTime is reset to Long.MIN_VALUE only when usePlainUserAgent is false; otherwise its
    // previous value is kept.
    if (!usePlainUserAgent) state.lastTimeState.value = Long.MIN_VALUE
    if (initialSource == null) {
        state.runningState.value = false
    } else {
        // Positive or negative infinity both take this branch, so the page becomes totalSteps and
        // no task starts.
        if (progress.isInfinite()) {
            state.setOffset(state.currentOffset())
            state.runningState.value = false
            state.setPage(totalSteps)
        } else {
            state.runningState.value = true
            // The loading flag is cleared however the task ends.
            try {
                // Ordinal 0 picks pO.a and 1 the IO dispatcher; any other mode throws before
                // launch.
                val dispatcher = when (dispatchMode.ordinal) {
                    0 -> pO.a
                    1 -> DispatchersIO
                    else -> throw UnknownModeException()
                }
                CoroutineLauncher.runWith(dispatcher, LoadingTask(
                    dispatchMode,
                    LogUtils.currentJob(coroutineContext),
                    totalSteps, page, state, null
                ))
                LogUtils.awaitCompletion(coroutineContext)
            } finally {
                state.setLoading(false)
            }
        }
    }
}
