/*
 * Runs BooleanActionCoroutine twice, first with a press that is cancelled and then with one that
 * is released, and reads the interactions it sends to ProviderListener. The pressed state must be
 * back to null afterwards.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class BooleanActionCoroutineTest {
    /** A cancelled press ends with a cancel, a released one with a release; each end names its press. */
    @Test
    fun pressEndsWithReleaseOrCancel() = runBlocking {
        withTimeout(5_000) {
            val source = ProviderListener()
            val pressed = ThreadLocalPool.mutableStateOf(null, SharedObjects.structuralPolicy)
            val events = mutableListOf<Event>()
            // UNDISPATCHED starts collecting on the spot, so the collector is subscribed before
            // either press runs.
            val collecting = launch(start = CoroutineStart.UNDISPATCHED) { source.interactions.collect { events.add(it) } }
            for (released in listOf(false, true)) {
                val press = object : PressGestureScope {
                    override suspend fun tryAwaitRelease(): Boolean {
                        yield()
                        return released
                    }
                }
                BooleanActionCoroutine(press, 7L, this, pressed, source)
                // These yields give the coroutines started on this scope turns to finish one press
                // before the next begins.
                repeat(3) { yield() }
            }
            collecting.cancel()
            // There are four events in all. Event 1 is the first press at position 7 and event 2
            // is a cancel that holds that same press. Event 3 is the second press and event 4
            // wraps it as its release.
            assertEquals(4, events.size)
            val first = events[0] as AddTrackEvent
            assertEquals(7L, first.pressPosition)
            assertSame(first, (events[1] as ProviderWrapper).provider)
            assertSame(events[2], (events[3] as ForwardingWrapper).value)
            assertNull(pressed.value)
        }
    }
}
