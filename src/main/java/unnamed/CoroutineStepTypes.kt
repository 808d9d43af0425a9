package unnamed

import com.google.firebase.firestore.QuerySnapshot
import com.kafka.data.entities.FavoriteItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** A flow of a fixed value (kind 0), or of what a loader emits. */
class SimpleFlow private constructor(private val value: Any?, private val loader: ItemsLoader?) : Flow<Any?> {
    @Suppress("UNUSED_PARAMETER")
    constructor(value: Any?, kind: Int) : this(value, null)

    constructor(loader: ItemsLoader) : this(null, loader)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (loader != null) loader.emitTo(collector) else collector.emit(value)
    }
}

/** Loads the given items from a source, emitting what it gives. */
class ItemsLoader(private val items: List<*>, private val source: ItemsSource, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        collector.emitAll(source.load(items))
    }
}

/** Items of given ids, loaded as a flow. */
fun interface ItemsSource {
    fun load(ids: List<*>): Flow<Any?>
}

/** A view model's stored items (`store`: the item repository). */
class ItemsObserver(@JvmField val store: ItemRepository)

/** Query snapshots as a list of objects; kind 1: favourites. */
class MappedFlow(private val source: Flow<QuerySnapshot>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect { snapshot -> collector.emit(snapshot.documents.map { it.toObject(FavoriteItem::class.java) }) }
}

/** The signed-in account's standing (read with the user by the account's combined flow). */
class AccountState

/** An item's price (read with the item detail by its combined flow). */
class Pricing

/** Where a download stands. */
enum class DownloadState { QUEUED, DOWNLOADING, PAUSED, COMPLETED, FAILED, CANCELLED }
