/*
 * Checks that collectWithRetry emits the block's value when the block finishes inside the time
 * limit, and an ErrorState when the block outlasts it.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RetryingCollectorTest {
    @Test
    fun valueWithinTheLimitIsEmittedAndATimeoutBecomesAnErrorState() = runBlocking {
        val seen = mutableListOf<Any?>()
        val collector = FlowCollector<Any?> { seen.add(it) }

        // The block is given the last argument, so the value emitted here is "found fallback".
        collector.collectWithRetry(1_000, Awaits { "found $it" }, "fallback")
        // A 5-second delay against a 50 ms limit.
        collector.collectWithRetry(50, Awaits { delay(5_000); it }, "fallback")

        assertEquals("found fallback", seen[0])
        assertEquals(2, seen.size)
        assertTrue(seen[1] is ErrorState)
    }
}
