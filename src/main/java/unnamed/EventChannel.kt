package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The app's messages to the user (the snackbar's): view models send them, the screen that shows
 * them collects [messages]; each message reaches one collector once.
 */
class EventChannel {
    private val channel = Channel<Any>(Channel.BUFFERED)

    @JvmField
    val messages: Flow<Any> = channel.receiveAsFlow()

    fun send(message: Any) {
        channel.trySend(message)
    }
}
