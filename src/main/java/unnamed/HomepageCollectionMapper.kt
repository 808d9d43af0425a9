package unnamed

import com.kafka.data.entities.HomepageCollection
import com.kafka.data.entities.Item
import com.kafka.data.model.homepage.HomepageCollectionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Builds a homepage section from its response and the items it names (HomepageLambda's
 * toCollectionFlow): the items from [itemRepository], the recommendation row only where the remote
 * flag `recommendation_row_enabled` is on.
 */
class HomepageCollectionMapper(
    @JvmField val itemRepository: ItemRepository,
    @JvmField val appConfig: RemoteConfig,
    @JvmField val recommendationRepository: RecommendationRepository,
) {
    companion object {
        /** The values in a random order (a collection with shuffle set). */
        @JvmStatic
        fun <T> randomized(values: Iterable<T>): List<T> = values.shuffled()

        /** A collection's label as the labels its header shows: one per ", "-separated part. */
        @JvmStatic
        fun mapLabels(mapper: HomepageCollectionMapper, label: String?): List<String> =
            label.orEmpty().split(", ").filter { it.isNotBlank() }
    }
}

/**
 * The items of one section as its section: each list of items [upstream] gives is handed to a
 * [CollectionFlowMapper] of kind [kind] + 1 (0 column, 1 featured item, 2 grid, 3 row), which
 * orders them as the response names them and emits the section.
 */
class CollectionItemsFlow(
    @JvmField val upstream: Flow<List<Item>>,
    @JvmField val source: Any?,
    @JvmField val spec: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Flow<HomepageCollection?> {
    override suspend fun collect(collector: FlowCollector<HomepageCollection?>) {
        @Suppress("UNCHECKED_CAST")
        upstream.collect(CollectionFlowMapper(collector as FlowCollector<Any?>, source, spec, extra, kind + 1))
    }
}

/** Orders items as the ids of their collection name them ([kind] tells the section: 0 column, 1 grid, 2 row). */
class OrderComparator(@JvmField val kind: Int, @JvmField val itemIds: List<*>) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        itemIds.indexOf((a as Item).itemId).compareTo(itemIds.indexOf((b as Item).itemId))
}

/** Orders items by the position of their id in [positions] (the featured item's ids). */
class IndexComparator(@JvmField val positions: Map<*, Int>, @JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (positions[(a as Item).itemId] ?: Int.MAX_VALUE).compareTo(positions[(b as Item).itemId] ?: Int.MAX_VALUE)
}

/** Orders the homepage's responses by their index. */
class HomepageComparator(@JvmField val kind: Int) : Comparator<HomepageCollectionResponse> {
    override fun compare(a: HomepageCollectionResponse, b: HomepageCollectionResponse): Int = a.index.compareTo(b.index)
}

/** Kotlin callers read the responses' fields under these names. */
val HomepageCollectionResponse.enabled: Boolean get() = isEnabled
val HomepageCollectionResponse.tags: String get() = topics
val HomepageCollectionResponse.Row.labels: String get() = label
val HomepageCollectionResponse.Column.labels: String get() = label
val HomepageCollectionResponse.Grid.labels: String get() = label
val HomepageCollectionResponse.FeaturedItem.images: List<com.kafka.data.model.homepage.FirebaseImage?>?
    @Suppress("UNCHECKED_CAST") get() = image as List<com.kafka.data.model.homepage.FirebaseImage?>?
val HomepageCollectionResponse.PersonRow.images: List<com.kafka.data.model.homepage.FirebaseImage?>
    @Suppress("UNCHECKED_CAST") get() = image as List<com.kafka.data.model.homepage.FirebaseImage?>
val HomepageCollectionResponse.PersonRow.highlighted: Boolean get() = clickable
val HomepageCollectionResponse.Subjects.label: String? get() = null
val HomepageCollectionResponse.Recommendation.recommendationId: String get() = itemIds

/** The homepage collection's snapshot as HomepageLambda reads it. */
typealias HomepageSnapshot = com.google.firebase.firestore.QuerySnapshot

/** The collector of a user's recent-items snapshots: ContinuationFlowOperator's recent-items branch. */
typealias RecentItemsCollector = ContinuationFlowOperator

/** Makes the flow of a value (HomepageLambda's last kind emits all of it). */
fun interface FlowFactory {
    fun create(value: Any?): Flow<Any?>
}
