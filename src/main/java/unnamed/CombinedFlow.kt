package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The latest values of several flows combined by a suspend transform of as many arguments (a
 * compiled suspend lambda, `FunctionN` with the continuation last): every time one of them emits,
 * once each has. Built as (count, flows, transform) or, for two flows, (first, second, transform, kind).
 */
class CombinedFlow(private val flows: List<Flow<Any?>>, private val transform: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    constructor(count: Int, flows: Array<out Flow<*>>, transform: Any?) : this((flows as Array<Flow<Any?>>).asList().take(count), transform)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(first: Flow<*>, second: Flow<*>, transform: Any?, kind: Int) : this(listOf(first as Flow<Any?>, second as Flow<Any?>), transform)

    override suspend fun collect(collector: FlowCollector<Any?>) =
        combine(flows) { values -> invokeTransform(transform, values) }.collect(collector)

    companion object {
        /** Calls the suspend transform with the values as its arguments. */
        @Suppress("UNCHECKED_CAST")
        suspend fun invokeTransform(transform: Any?, v: Array<Any?>): Any? = suspendCoroutineUninterceptedOrReturn { c: Continuation<Any?> ->
            when (v.size) {
                2 -> (transform as Function3<Any?, Any?, Any?, Any?>).invoke(v[0], v[1], c)
                3 -> (transform as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(v[0], v[1], v[2], c)
                4 -> (transform as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(v[0], v[1], v[2], v[3], c)
                7 -> (transform as Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(v[0], v[1], v[2], v[3], v[4], v[5], v[6], c)
                else -> throw IllegalArgumentException("No transform of ${v.size} values")
            }
        }
    }
}
