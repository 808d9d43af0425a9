/*
 * Queues four values on an unlimited channel that FlowOwner holds, then runs StateCollector over a
 * holder starting at LongWrapper(1) and records each value it reports. Only 1 and 2 come through
 * and the holder ends at NoneState: the first queued StateValue(7) and the LongWrapper(3) after
 * NoneState are never reported.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class StateCollectorTest {
    @Test
    fun dragReportsDeltasInOrderUntilCancelled() = runBlocking {
        val owner = FlowOwner()
        // The unlimited capacity lets all four sends finish before collecting begins, without
        // suspending runBlocking's single thread.
        val channel = Channel<StateValue>(Channel.UNLIMITED)
        owner.channel = channel
        channel.send(StateValue(7L))
        channel.send(LongWrapper(2L))
        channel.send(NoneState.INSTANCE)
        channel.send(LongWrapper(3L))
        val holder = ValueHolder().apply { value = LongWrapper(1L) }
        val seen = mutableListOf<Long>()

        // The five-second timeout fails the test instead of hanging if the collector never stops.
        withTimeout(5_000) { StateCollector(holder, owner).invoke { seen.add(it.value) } }

        assertEquals(listOf(1L, 2L), seen)
        assertEquals(NoneState.INSTANCE, holder.value)
    }
}
