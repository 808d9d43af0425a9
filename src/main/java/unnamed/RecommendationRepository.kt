package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.kafka.data.entities.HomepageCollection
import com.kafka.data.entities.Item
import com.kafka.data.model.homepage.HomepageCollectionResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * The items a recommendation row names, for the signed-in user (HomepageLambda's recommendation
 * pipeline: [source] -> [RecommendationRequest] -> [RecommendationItems], falling back to no items
 * on a failure).
 */
class RecommendationRepository(
    @JvmField val auth: FirebaseAuth,
    @JvmField val itemRepository: ItemRepository,
    @JvmField val dispatchers: CoroutineDispatchers,
) {
    /** The signed-in user's id (null when signed out), now and after every sign-in or sign-out. */
    @JvmField
    val source = Source()

    inner class Source {
        fun observe(): Flow<String?> = callbackFlow {
            val listener = FirebaseAuth.AuthStateListener { trySend(it.currentUser?.uid) }
            auth.addAuthStateListener(listener)
            awaitClose { auth.removeAuthStateListener(listener) }
        }
    }
}

/** The source's values as they come ([kind] 0: the user of a recommendation pipeline). */
class SourceFlow(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}

/** A user's recommendation request: the ids [recommendationId] lists (", "-separated). */
class RecommendationRequest(
    @JvmField val repository: RecommendationRepository,
    @JvmField val recommendationId: String,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(user: Any?): Any? = recommendationId.split(", ").filter { it.isNotEmpty() }
}

/** The items of a request's ids, in the request's order: those the Item table lacks fetched from the archive first. */
class RecommendationItems(@JvmField val repository: RecommendationRepository, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(ids: Any?): Any? {
        val itemIds = ids as List<*>
        val items = repository.itemRepository
        val stored = items.observeItems(itemIds).first()
        val lacking = itemIds.map { it as String }.filter { id -> stored.none { it.itemId == id } }
        return (if (lacking.isEmpty()) stored else stored + items.archive.fetchItems(lacking))
            .sortedBy { itemIds.indexOf(it.itemId) }
    }
}

/** What a failed recommendation shows: no items. */
class RecommendationFallback : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) = collector.emit(emptyList<Item>())
}

/** [upstream], with [fallback] taking over from a failure. */
class ComposedFlow(
    @JvmField val fallback: RecommendationFallback,
    @JvmField val upstream: Flow<Any?>,
) : Flow<Any?> by upstream.catch({ fallback(this, it) })

/** The recommended items as the row [response] labels. */
class RecommendationRowFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val response: HomepageCollectionResponse.Recommendation,
    @JvmField val mapper: HomepageCollectionMapper,
    @JvmField val kind: Int,
) : Flow<HomepageCollection?> {
    override suspend fun collect(collector: FlowCollector<HomepageCollection?>) = upstream.collect { items ->
        @Suppress("UNCHECKED_CAST")
        collector.emit(HomepageCollection.Row(HomepageCollectionMapper.mapLabels(mapper, response.label), items as List<Item>, response.isEnabled, false))
    }
}
