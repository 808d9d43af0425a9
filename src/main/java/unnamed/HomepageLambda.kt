/*
 * Runs one of several flow steps chosen by kind: applying a transform, combining array elements,
 * turning a homepage snapshot into collection flows, streaming a user's recent items from
 * Firestore, or delegating to a FlowFactory. For the homepage, documents become responses, which
 * are filtered by enabled flag and tag visibility, sorted, mapped through toCollectionFlow and
 * then combined, so that each emission is the full list of non-null collections.
 */
package unnamed

import co.touchlab.kermit.Logger
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.ktx.snapshots
import com.kafka.data.entities.HomepageCollection
import com.kafka.data.model.homepage.HomepageCollectionResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/**
 * Flow building blocks that emit into a collector; [kind] selects which one this instance runs.
 */
class HomepageLambda(
  val captured: Any?,
  val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

  constructor(transform: suspend (Any?) -> Any?) : this(transform, 0)

  constructor(transform: suspend (Any?, Any?) -> Any?) : this(transform, 2)

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
    when (kind) {
      // Emits the transformed value.
      0 -> collector.emit((captured as suspend (Any?) -> Any?).invoke(value))
      // Emits the result of combining four values.
      1 -> {
        // The array must hold at least four elements; extra ones are ignored and fewer throw
        // ArrayIndexOutOfBoundsException.
        val args = value as Array<Any?>
        val transform = captured as suspend (Any?, Any?, Any?, Any?) -> Any?
        collector.emit(transform(args[0], args[1], args[2], args[3]))
      }
      // Emits the result of combining two values.
      2 -> {
        val args = value as Array<Any?>
        val transform = captured as suspend (Any?, Any?) -> Any?
        collector.emit(transform(args[0], args[1]))
      }
      // Builds the homepage collections from a snapshot.
      3 -> {
        val snapshot = value as HomepageSnapshot
        val observeHomepage = captured as ObserveHomepage
        // The tag is read again for each snapshot, so a changed tag takes effect on the next
        // snapshot.
        val userTag = observeHomepage.preferences.userTag()
        val homepage = snapshot.documents
          .map { observeHomepage.toResponse(it) }
          .filter { it.enabled }
          .filter { it.isVisibleFor(userTag) }
          .sortedWith(HomepageComparator(4))
        Logger.d { "homepage is : $homepage" }
        val mapper = observeHomepage.mapper
        val flows = homepage.map { response -> mapper.toCollectionFlow(response) }
        // combine waits until every collection flow has emitted once, then re-emits the whole list
        // on each change; nulls from disabled or unsupported collections are dropped, and with no
        // visible collections nothing is emitted.
        collector.emitAll(combine(flows) { it.filterNotNull() })
      }
      // Streams the recent items of the signed-in user.
      4 -> {
        // A null or non-FirebaseUser value fails this cast, so this kind expects a signed-in user.
        val user = value as FirebaseUser
        val dataSource = (captured as ObserveRecentItems).dataSource as RecentItemsDataSource
        val uid = user.uid
        val reference = dataSource.firebase.firestore
          .collection("recent_items")
          .document(uid)
          .collection("items")
        // snapshots() listens for realtime changes to recent_items/{uid}/items and yields a new
        // snapshot each time that subcollection changes.
        val snapshots = reference.snapshots()
        // Each snapshot is handed to RecentItemsCollector, which emits into the outer collector.
        collector.emitAll(object : Flow<Any?> {
          override suspend fun collect(collector: FlowCollector<Any?>) {
            snapshots.collect(RecentItemsCollector(collector, dataSource, 6))
          }
        })
      }
      // Emits everything from the flow created for the value.
      else -> collector.emitAll((captured as FlowFactory).create(value))
    }
  }
}

/**
 * Tags starting with "-" exclude users whose tag contains them; other tags include them.
 * Without inclusion tags every user that is not excluded sees the collection.
 */
private fun HomepageCollectionResponse.isVisibleFor(userTag: String?): Boolean {
  val labels = tags.split(", ").filter { it.isNotEmpty() }
  // No labels or no user tag makes the collection visible; for example, tags "" split to [""],
  // which the filter empties.
  if (labels.isEmpty() || userTag == null) return true
  val included = labels.filter { !it.startsWith("-") }.toSet()
  val excluded = labels.filter { it.startsWith("-") }.map { it.substring(1) }.toSet()
  // Exclusion is tested first, so a tag matching both labels is hidden. With tags "kids, -adult",
  // user tag "kids_adult" is hidden, "kids" is shown, and "teen" is hidden because inclusion
  // labels exist.
  for (value in listOf(userTag)) {
    if (excluded.any { value.contains(it) }) return false
    if (included.any { value.contains(it) }) return true
  }
  return included.isEmpty()
}

@OptIn(ExperimentalCoroutinesApi::class)
private fun HomepageCollectionMapper.toCollectionFlow(
  response: HomepageCollectionResponse,
): Flow<HomepageCollection?> {
  val itemRepository = itemRepository
  return when (response) {
    is HomepageCollectionResponse.Row -> {
      // split(", ") needs comma-space separators: "a,b" stays one ID, and an empty string yields
      // one empty ID.
      var itemIds = response.itemIds.split(", ")
      if (response.shuffle) {
        itemIds = HomepageCollectionMapper.randomized(itemIds)
      }
      // The trailing number differs per collection type: 3 here, 0 for Column, 1 for FeaturedItem
      // and 2 for Grid.
      CollectionItemsFlow(itemRepository.observeItems(itemIds), this, response, itemIds, 3)
    }
    is HomepageCollectionResponse.Column -> {
      var itemIds = response.itemIds.split(", ")
      if (response.shuffle) {
        itemIds = HomepageCollectionMapper.randomized(itemIds)
      }
      CollectionItemsFlow(itemRepository.observeItems(itemIds), this, response, itemIds, 0)
    }
    is HomepageCollectionResponse.FeaturedItem -> {
      // Indices rather than IDs are shuffled so each ID keeps its image: ids "a, b" with images
      // [x, y] and shuffled indices [1, 0] give [b, a] and [y, x].
      var indices: Iterable<Int> = response.itemIds.split(", ").indices
      if (response.shuffle) {
        indices = HomepageCollectionMapper.randomized(indices)
      }
      val itemIds = indices.map { response.itemIds.split(", ")[it] }
      // getOrNull pads with null when there are fewer images than IDs.
      val images = indices.map { response.images?.getOrNull(it) }
      CollectionItemsFlow(itemRepository.observeItems(itemIds), itemIds, response, images, 1)
    }
    is HomepageCollectionResponse.RecentItems ->
      flowOf(HomepageCollection.RecentItems(emptyList()))
    is HomepageCollectionResponse.Grid -> {
      var itemIds = response.itemIds.split(", ")
      if (response.shuffle) {
        itemIds = HomepageCollectionMapper.randomized(itemIds)
      }
      CollectionItemsFlow(itemRepository.observeItems(itemIds), this, response, itemIds, 2)
    }
    is HomepageCollectionResponse.PersonRow -> {
      var indices: Iterable<Int> = response.itemIds.split(", ").indices
      if (response.shuffle) {
        indices = HomepageCollectionMapper.randomized(indices)
      }
      val names = indices.map { response.itemIds.split(", ")[it] }
      val images = indices.map { response.images.getOrNull(it) }
      // Missing images or URLs become empty strings, so imageUrls stays aligned with names.
      val imageUrls = images.map { it?.url.orEmpty() }
      flowOf(HomepageCollection.PersonRow(names, imageUrls, response.highlighted, response.shuffle))
    }
    is HomepageCollectionResponse.Subjects -> {
      var itemIds = response.itemIds.split(", ")
      if (response.shuffle) {
        itemIds = HomepageCollectionMapper.randomized(itemIds)
      }
      flowOf(HomepageCollection.Subjects(itemIds, response.label, response.shuffle))
    }
    is HomepageCollectionResponse.Recommendation -> {
      // When the flag is off, the null is dropped by the homepage combine's filterNotNull, hiding
      // the row.
      if (appConfig.getBoolean("recommendation_row_enabled")) {
        val recommendationId = response.recommendationId
        val repository = recommendationRepository
        val source = repository.source.observe()
        // mapLatest cancels the previous request or item lookup when a newer value arrives, so
        // only the latest source value completes.
        val pipeline = SourceFlow(source, 0)
          .mapLatest(RecommendationRequest(repository, recommendationId, 7))
          .mapLatest(RecommendationItems(repository, 12))
        val fallback = RecommendationFallback()
        // flowOn runs the upstream pipeline on the repository's io dispatcher, while downstream
        // collection stays in the caller's context.
        val recommendations = ComposedFlow(fallback, pipeline).flowOn(repository.dispatchers.io)
        RecommendationRowFlow(recommendations, response, this, 0)
      } else {
        flowOf(null)
      }
    }
    else -> flowOf(null)
  }
}
