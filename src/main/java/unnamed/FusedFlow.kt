package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/** The upstream's values passed on after the suspend block has seen each (item detail's item, to LoadItemsBlock). */
class FusedFlow(private val upstream: Flow<*>, private val block: suspend (Any?) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.onEach(block).collect(collector)
}
