package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

/**
 * Sharing while subscribed: starts when the first subscriber comes; after the last one leaves it
 * waits initialDelay, stops, and resets the replay cache stopDelay later (PlaybackStateCoroutine).
 */
class PlaybackConfig(val initialDelay: Long, val stopDelay: Long) : SharingStarted {
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest { count -> PlaybackStateCoroutine(this@PlaybackConfig).run(this, count) }
            .dropWhile(StartStateCollector(2, null) as suspend (SharingCommand) -> Boolean)
            .distinctUntilChanged()
}
