package unnamed

import kotlinx.coroutines.flow.Flow

/** A source of values for parameters, as a flow. */
fun interface FlowProvider {
    fun toFlow(params: Any?): Flow<Any?>
}

/** An item's downloads in the given states. */
class RequestParams(@JvmField val itemId: String, @JvmField val statuses: List<*>)

/** Parameters of a refresh that takes none. */
class RefreshParams

/** A flow's values mapped by a suspend transform (value, continuation). */
class FlowTransform(private val source: Flow<Any?>, private val transform: Any?) : kotlinx.coroutines.flow.Flow<Any?> {
    /** By kind: 3, the recent items with their progress as the recent items' view state (NavigatorViewModel). */
    constructor(source: Flow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(kotlinx.coroutines.flow.flow { source.collect(SwitchingFlowCollector(this, 16)) }, { value: Any?, _: kotlin.coroutines.Continuation<Any?> -> value })

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = source.collect { value ->
        collector.emit(kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            (transform as (Any?, kotlin.coroutines.Continuation<Any?>) -> Any?).invoke(value, c)
        })
    }
}

/** A recent text item as a reader observes it; kind 2: as it is stored. */
class RecentTextTransform(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    (Any?, kotlin.coroutines.Continuation<Any?>) -> Any? {
    override fun invoke(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? = value
}
