package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow

/**
 * transformLatest: each value of [upstream] runs [transform] in a child job, the previous value's
 * job being cancelled first (CollectionFlowMapper kind 0); what the transforms emit goes on in order.
 */
class TransformLatestFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val transform: suspend (FlowCollector<Any?>, Any?) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = channelFlow<Any?> {
        val downstream = FlowCollector<Any?> { send(it) }
        upstream.collect(CollectionFlowMapper(Ref.ObjectRef<Job?>(), this, this@TransformLatestFlow, downstream))
    }.collect(collector)
}

/** The child job's body: the transform of one value into [downstream]. */
class TransformLatestBlock(
    @JvmField val flow: TransformLatestFlow,
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val value: Any?,
    @JvmField val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.transform(downstream, value)
}

/** The cancellation of a value's transform by the next value. */
class ChildFlowCancelledException(message: String) : CancellationException(message)

/** The stored preferences as one snapshot; a value is read by its key's name. */
typealias PreferenceSnapshot = androidx.datastore.preferences.core.Preferences

operator fun PreferenceSnapshot.get(key: PreferenceKey): Any? = asMap().entries.firstOrNull { it.key.name == key.name }?.value

/** The JSON format as a text decoder. */
typealias TextDecoder = kotlinx.serialization.json.Json
typealias JsonCodec = kotlinx.serialization.json.Json

fun TextDecoder.decode(deserializer: kotlinx.serialization.DeserializationStrategy<Any?>, text: String): Any? = decodeFromString(deserializer, text)
