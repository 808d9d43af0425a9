/*
 * Wraps the action and the owner's current state value in an UpdateMessage, offers it to the
 * actor's queue without suspending, starts the draining loop if it is not already running, then
 * suspends until the deferred result completes.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

suspend fun channelCollectCoroutine(owner: CollectorOwner, action: SuspendFunction2, scope: CoroutineScope): Any? {
    val result = DeferredFactory.create()
    val message = UpdateMessage(action, result, owner.state.currentValue(), scope.coroutineContext())
    val actor = owner.actor
    val sendResult = (actor.queue as MessageChannel).trySend(message)
    // A closed queue rethrows its close cause, or a ChannelClosedException when it closed
    // normally.
    if (sendResult is ClosedResult) {
        throw sendResult.cause ?: ChannelClosedException("Channel was closed normally")
    }
    if (sendResult is FailedResult) {
        throw IllegalStateException("Check failed.")
    }
    // Only the first pending message starts the loop that drains the queue.
    if (((actor.pendingCount as AtomicHolder).value as AtomicInteger).getAndIncrement() == 0) {
        Builders.launch(actor.scope as CoroutineScope, null, null, ActorLoop(actor, null), 3)
    }
    return result.await()
}
