/*
 * Wraps source and the caller's coroutine context in a ScopedCollector and passes it to delegate.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectScoped(
    delegate: suspend (ScopedCollector) -> Unit,
    source: MutableState,
) {
    val value = ScopedCollector(source, this.coroutineContext)
    delegate.invoke(value)
}
