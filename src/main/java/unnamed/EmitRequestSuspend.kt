/*
 * Sends req itself as an element to em, suspending until accepted.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

internal suspend fun EmitRequestSuspend(em: SendChannel<Any?>, req: ProducerScope<Any?>): Unit =
    em.send(req)
