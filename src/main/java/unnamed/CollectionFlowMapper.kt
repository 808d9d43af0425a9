/*
 * Maps each value from an upstream flow onto a downstream collector. It has three untyped slots,
 * source, spec and extra, whose meaning depends on kind, and emit casts them back to concrete
 * types. The secondary constructor wires kind 0 by placing the previous-job holder, scope and flow
 * into those slots. Kinds 1 to 4 sort the incoming list against a configured order and emit it
 * with the response's labels and flags, while the last branch decodes state from a preference
 * snapshot.
 */
package unnamed

import com.kafka.data.entities.HomepageCollection
import com.kafka.data.model.homepage.FirebaseImage
import com.kafka.data.model.homepage.HomepageCollectionResponse
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

/**
 * Collector whose handling of each upstream value is selected by [kind]:
 * 0 restarts a child job per value, 1/3/4 build a column, grid or row,
 * 2 builds a featured item and any other kind restores the saved player queue.
 */
class CollectionFlowMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val source: Any?,
    @JvmField val spec: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Puts the job holder in source, the scope in spec and the flow in extra, which is where the
     * kind 0 branch of emit reads them back.
     */
    constructor(
        previousJob: Ref.ObjectRef<Job?>,
        scope: CoroutineScope,
        flow: TransformLatestFlow,
        downstream: FlowCollector<Any?>,
    ) : this(downstream, previousJob, scope, flow, 0)

    /**
     * The slots are Any?, so every branch casts; a slot holding the wrong type throws
     * ClassCastException out of emit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel and wait for the job started for the previous value before launching a new one.
                val previousJob = source as Ref.ObjectRef<Job?>
                // The first value finds no job and only launches; each later value cancels the
                // previous job and joins it, so the blocks for two values never overlap.
                val previous = previousJob.element
                if (previous != null) {
                    previous.cancel(ChildFlowCancelledException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                // UNDISPATCHED starts the block at once in the caller's thread until its first
                // suspension, and the new job is stored so the next value can cancel it.
                previousJob.element = (spec as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = TransformLatestBlock(extra as TransformLatestFlow, downstream, value, null),
                )
            }
            1 -> {
                val items = CollectionHelpers.sortedWith(OrderComparator(0, extra as List<*>), value as List<*>)
                val mapper = source as HomepageCollectionMapper
                val column = spec as HomepageCollectionResponse.Column
                val labels = HomepageCollectionMapper.mapLabels(mapper, column.labels)
                downstream.emit(HomepageCollection.Column(labels, items, column.enabled, column.clickable))
            }
            2 -> {
                val items = value as List<*>
                // Position of every id in the configured order.
                val positions = (source as ArrayList<*>).withIndex().associate { it.value to it.index }
                // With source ["b", "a"] the map is {b=0, a=1}; for a repeated id, associate keeps
                // its last index.
                val sorted = CollectionHelpers.sortedWith(IndexComparator(positions, 2), items)
                val featured = spec as HomepageCollectionResponse.FeaturedItem
                val label = featured.label
                // Both null images and images with a null url are dropped, so [image with url x,
                // null] yields [x].
                val images = (extra as ArrayList<FirebaseImage?>).mapNotNull { it?.url }.toImmutableList()
                downstream.emit(HomepageCollection.FeaturedItem(label, sorted, images, featured.enabled))
            }
            3 -> {
                val items = CollectionHelpers.sortedWith(OrderComparator(1, extra as List<*>), value as List<*>)
                val mapper = source as HomepageCollectionMapper
                val grid = spec as HomepageCollectionResponse.Grid
                val labels = HomepageCollectionMapper.mapLabels(mapper, grid.labels)
                downstream.emit(HomepageCollection.Grid(labels, items, grid.enabled, grid.clickable))
            }
            4 -> {
                val items = CollectionHelpers.sortedWith(OrderComparator(2, extra as List<*>), value as List<*>)
                val mapper = source as HomepageCollectionMapper
                val row = spec as HomepageCollectionResponse.Row
                val labels = HomepageCollectionMapper.mapLabels(mapper, row.labels)
                downstream.emit(HomepageCollection.Row(labels, items, row.enabled, row.clickable))
            }
            else -> {
                val preferences = value as PreferenceSnapshot
                // Falls back to the default queue when the stored state cannot be decoded.
                val state = try {
                    // The try covers the casts, the preference read and the decode, so a failure
                    // in any of them switches to the fallback state.
                    val codec: TextDecoder = (source as ObjectHolder).secondary as JsonCodec
                    val serializer = spec as KSerializer<Any?>
                    val stored = preferences.get(PreferenceKey("player_queue_state")) as String?
                    codec.decode(serializer, stored ?: "")
                } catch (e: Exception) {
                    // This cast sits in the catch, so if extra is not a QueueState it throws out
                    // of emit.
                    extra as QueueState
                }
                downstream.emit(state)
            }
        }
    }
}
