package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object ProducerScopes {
    /** Suspends until the producer's flow is closed, then runs [onClose]. */
    suspend fun withReceiver(receiver: ProducerScope<*>, onClose: () -> Any?) = receiver.awaitClose { onClose() }
}
