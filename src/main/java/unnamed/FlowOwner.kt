package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The owner of a drag gesture's events: the pointer input sends them into [channel] in the order
 * they happen, and the drag loop (StateCollector) takes them out one by one until the drag ends.
 * The channel is null while the owner is not listening for events.
 */
class FlowOwner {
    @JvmField
    var channel: Channel<StateValue>? = null
}
