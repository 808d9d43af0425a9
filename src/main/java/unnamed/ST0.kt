package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** Coroutine helpers under their short names: [k0] is `launch` (see [CoroutineLaunchers.launch]). */
object ST0 {
    @JvmStatic
    fun k0(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): Job = CoroutineLaunchers.launch(scope, context, start, block, mask)

    /** A destination's hierarchy: the destination, then the graph it is in. */
    @JvmStatic
    fun f0(destination: Destination): Sequence<Any> = generateSequence<Any>(destination) { (it as? Destination)?.parent }

    /** The loader's flow of items, as it is. */
    @JvmStatic
    fun K(flow: kotlinx.coroutines.flow.Flow<Any?>): kotlinx.coroutines.flow.Flow<Any?> = flow
}
