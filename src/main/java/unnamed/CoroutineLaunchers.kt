@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.newCoroutineContext

/** Coroutine builders in the form the compiled callers use them. */
object CoroutineLaunchers {
    /**
     * kotlinx's `launch` with its default-argument mask (bit 1: the scope's own context, bit 2:
     * the default start): runs [block] in a new standalone job of [scope] and returns that job.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): HandlerJob {
        val added = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val coroutineStart = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        val job = HandlerJob(scope.newCoroutineContext(added), true, true)
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        (job as kotlinx.coroutines.AbstractCoroutine<Any?>).start<CoroutineScope>(coroutineStart, job, block as suspend CoroutineScope.() -> Any?)
        return job
    }
}
