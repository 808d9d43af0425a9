/*
 * Checks that CollectFlowSuspend, watching a subscriber count, sends START only once. It sends it
 * when the count first becomes positive, and nothing for the later drop to 0 and rise to 2, even
 * though the downstream yields before recording each command.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class CollectFlowSuspendTest {
    /** Lazy sharing starts once, when the count first becomes positive, even if the downstream suspends. */
    @Test
    fun startsOnceOnFirstSubscriber() = runBlocking {
        withTimeout(5_000) {
            val count = MutableStateFlow(0)
            val commands = mutableListOf<Any?>()
            // UNDISPATCHED runs the collection up to its first suspension at once, so it already
            // watches count before the first value is written.
            val job = launch(start = CoroutineStart.UNDISPATCHED) {
                CollectFlowSuspend(count) { yield(); commands.add(it) }
            }
            for (n in listOf(1, 0, 2)) {
                count.value = n
                // Three yields let both the collector and its yielding downstream handle each
                // value before the next write.
                repeat(3) { yield() }
            }
            // The launched collection never ends by itself, and runBlocking would keep waiting on
            // it without this cancel.
            job.cancel()
            assertEquals(listOf<Any?>(SharingCommand.START), commands)
        }
    }
}
