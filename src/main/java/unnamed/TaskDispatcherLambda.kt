/*
 * Posts a DelayedRunnable for the receiver's task onto fetch's scheduler under its lock, then runs
 * a DeferredAction within the receiver.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

suspend fun TaskDispatcherLambda( fetch: FetchCore, receiver: ProducerScope<Any?> ) {
    val task = ScheduledTask(receiver, 0)
    synchronized(fetch.lock) {
        val fn = DelayedRunnable( 10 , fetch, task )
        fetch.scheduler.post(fn)
    }
    val deferred = DeferredAction(  1, fetch, task)
    ProducerScopes.withReceiver(receiver, deferred)
}
