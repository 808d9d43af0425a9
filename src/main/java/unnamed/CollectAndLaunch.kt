package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * For each value received from the channel, takes the value queued right behind it if there is
 * one, and launches a watcher coroutine for it.
 */
class CollectAndLaunch(
    private val source: Channel<Any>,
    private val context: AnimatableValue,
    private val state: ValueState,
    private val handler: ValueState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        for (received in source) {
            // If another value is already queued, it replaces the one just received, so only the
            // later value gets a watcher.
            val next = source.tryReceive().getOrNull() ?: received
            scope.launch(block = StateValueWatcher(next, context, state, handler))
        }
    }
}
