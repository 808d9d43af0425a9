/*
 * Emits value to collector, suspending until the collector's emit returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EmitSuspend(collector: FlowCollector<Any?>, value: Any?): Unit =
    collector.emit(value)
