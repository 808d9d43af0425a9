package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/** A data source's flow as its readers get it: each value once, again only when it changed (kinds 0 and 1). */
class FlowMapper(private val source: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.distinctUntilChanged().collect(collector)
}

/** The first of a list flow's lists' items, null when a list is empty (kind 1: an album's recent audio). */
class AudioMapper(private val source: Flow<Any?>, @JvmField val owner: Any?, @JvmField val params: Any?, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect { collector.emit((it as List<*>).firstOrNull()) }
}
