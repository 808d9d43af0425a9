package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Flow operators of the view models. */
object FlowOperators {
    /**
     * The view models' hot UI state: a state flow that holds initialValue until upstream first
     * emits, then upstream's latest value. Upstream is collected in scope while the state has
     * subscribers, and 5 s beyond the last one (the app's sharing policy, as MediaQueueController
     * shares its state), through [PlaybackConfig]; the value is kept after that.
     */
    @JvmStatic
    fun stateIn(upstream: Flow<*>, scope: CoroutineScope, initialValue: Any?): SourceFlowWrapper {
        val state = StateFlowSource(initialValue)
        val started = PlaybackConfig(5_000, Long.MAX_VALUE)
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            started.command(state.subscriptionCount).collectLatest { command ->
                when (command) {
                    SharingCommand.START -> upstream.collect { state.value = it }
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = initialValue
                }
            }
        }
        return SourceFlowWrapper(state)
    }
}
