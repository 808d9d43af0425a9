/*
 * Collects the shared flow into collector through a FlowFilter holding a fresh flag; a shared flow
 * never completes, so this never returns normally.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef as FlagRef
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow as Hd1

internal suspend fun CollectFlowSuspend(source: Hd1<*>, collector: FlowCollector<Any?>): Nothing {
    val counter = FlagRef()
    source.collect(FlowFilter(counter, collector, 22))
}
