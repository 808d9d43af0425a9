package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of what producer computes from state: its first value, then a new value each time a state
 * it read changes and it computes something different (see RetryingEmitter).
 */
class SnapshotFlowSource(private val producer: () -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        RetryingEmitter(producer).invoke(collector)
    }
}
