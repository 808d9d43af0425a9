package unnamed

import com.kafka.data.entities.DownloadItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The interactors' flow steps, picked by kind over (source, param). Kind 1: the flows of the
 * array source combined by the suspend transform param (item detail's state). Kind 4: the first of
 * the source's rows (an item by id). Kinds 5 and 6: of the source's downloads, the one of the file
 * (a file id) or of the item (RequestParams), null when there is none.
 */
class ParamsMapper(@JvmField val kind: Int, @JvmField val source: Any?, @JvmField val param: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> {
                val flows = source as Array<*>
                CombinedFlow(flows.size, flows.map { it as Flow<*> }.toTypedArray(), param).collect(collector)
            }
            4 -> (source as Flow<Any?>).map { (it as List<*>?)?.firstOrNull() }.collect(collector)
            5 -> (source as Flow<Any?>).map { downloads(it).firstOrNull { d -> d.fileId == param } }.collect(collector)
            6 -> (source as Flow<Any?>).map { downloads(it).firstOrNull { d -> d.itemId == (param as RequestParams).itemId } }.collect(collector)
            else -> throw IllegalStateException("ParamsMapper kind $kind")
        }
    }

    private fun downloads(value: Any?): List<DownloadItem> = (value as List<*>?).orEmpty().filterIsInstance<DownloadItem>()
}
