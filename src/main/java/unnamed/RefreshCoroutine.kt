/*
 * Wraps a source refresh as a two-argument function so that it can be started as a coroutine.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RefreshCoroutine(val action: RefreshSource) : Function2<Any?, Any?, Any?> {
    /** Launched in a view model's scope (MultiCaseFunction2 15): its source is refreshed. */
    constructor(collector: FlowCollector2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(collector.source)

    suspend fun run() {
        action.refresh()
    }

    /**
     * The scope argument is unused; the result is the refresh's own return, or the suspension
     * marker if it suspends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
