package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The interactors' flow steps, picked by kind over (source, param). Kind 1: the flows of the
 * array source combined by the suspend transform param (item detail's state).
 */
class ParamsMapper(@JvmField val kind: Int, @JvmField val source: Any?, @JvmField val param: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> {
                val flows = source as Array<*>
                CombinedFlow(flows.size, flows.map { it as Flow<*> }.toTypedArray(), param).collect(collector)
            }
            else -> throw IllegalStateException("ParamsMapper kind $kind")
        }
    }
}
