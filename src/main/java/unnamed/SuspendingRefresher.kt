/*
 * A suspending function object that, when invoked, calls refresh on its owner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendingRefresher(
    val owner: Refresher,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.refresh()
    }
}
