package unnamed

import com.kafka.data.model.homepage.HomepageCollectionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** The holder of the Kotlin-facing Firestore as HomepageCollectionRepository names it. */
typealias FirestoreGraph = FirestoreHolder

/** The Kotlin-facing collection as HomepageCollectionRepository names it. */
typealias FirestoreCollection = CollectionWrapper

/** HomepageCollectionRepository's third parameter: nothing in the tree tells what it is, and the repository never reads it. */
typealias LayoutMapper = Any

/** A sequence over an iterable (kind 0) or an iterable over a sequence (kind 1): the same elements, lazily. */
class SequenceAdapter(@JvmField val source: Any, @JvmField val kind: Int) : Sequence<Any?>, Iterable<Any?> {
    override fun iterator(): Iterator<Any?> =
        if (source is Sequence<*>) source.iterator() else (source as Iterable<*>).iterator()
}

/** kotlin's `map` of a sequence: each element through [transform], lazily. */
class TransformedSequence(
    @JvmField val source: Sequence<Any?>,
    @JvmField val transform: (Any?) -> Any?,
    @JvmField val kind: Int,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.map(transform).iterator()
}

/** kotlin's `filter` ([sendWhen] true) or `filterNot` ([sendWhen] false) of a sequence. */
class FilteredSequence(
    @JvmField val source: Sequence<Any?>,
    @JvmField val sendWhen: Boolean,
    @JvmField val predicate: (Any?) -> Boolean,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.filter { predicate(it) == sendWhen }.iterator()
}

/** Sequence operations in the form HomepageCollectionRepository calls them. */
object FlowUtils {
    /** The elements [predicate] keeps. */
    @JvmStatic
    fun filtered(source: Sequence<Any?>, predicate: (Any?) -> Boolean): Sequence<Any?> = FilteredSequence(source, true, predicate)

    /** The elements as a list. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> materialize(source: Iterable<*>): List<T> = source.toList() as List<T>
}

/** Kind 3: a homepage document decoded into its response by the repository ([receiver]). */
class MappingFunction(@JvmField val receiver: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (receiver as HomepageCollectionRepository).decodeResponse(value as FirestoreSnapshot)
}

/**
 * Kind 3: the ids of the items a homepage response shows (rows, columns, grids and featured items);
 * null for the others (people, subjects, recent items and recommendations name no items of the Item table).
 */
class ChainFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (value) {
        is HomepageCollectionResponse.Row -> value.itemIds
        is HomepageCollectionResponse.Column -> value.itemIds
        is HomepageCollectionResponse.Grid -> value.itemIds
        is HomepageCollectionResponse.FeaturedItem -> value.itemIds
        else -> null
    }?.split(", ")?.filter { it.isNotBlank() }
}

/** Kind 10: a collection that names items; kind 11: one that names at least one. */
class FilterFunction(@JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = when (kind) {
        10 -> value != null
        else -> (value as List<*>).isNotEmpty()
    }
}

/** Fetches each batch of ids ([value]) with [checker], side by side, and waits for all. */
class TransactionBlock(
    @JvmField val value: Any?,
    @JvmField val checker: ItemChecker,
    @JvmField val continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (value as List<List<String>>).map { batch -> scope.async { checker(batch) } }.awaitAll()
}

/** Fetches the items of these ids from the archive into the Item table ([repo]'s archive). */
class ItemChecker(@JvmField val repo: ItemRepository, @JvmField val continuation: Any?) : suspend (List<String>) -> Any? {
    override suspend fun invoke(ids: List<String>): Any? = repo.archive.fetchItems(ids)
}
