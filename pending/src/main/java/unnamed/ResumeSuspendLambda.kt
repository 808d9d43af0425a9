/*
 * Suspends while collecting events into a ChannelTask wrapping the consumer.
 */
package unnamed

suspend fun ViewModelObserverCoroutine.resumeSuspendLambda(consumer: ConsumerRef) {
    events.collect(ChannelTask(consumer, 1))
}
