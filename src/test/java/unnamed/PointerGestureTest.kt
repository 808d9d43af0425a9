/*
 * Tests the press gesture in mainThreadInvoke by feeding it scripted pointer events. It checks
 * that only a release no other detector consumed runs the callback.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PointerGestureTest {
    /** Hands out the events in order on the Main pass; the Final pass sees the same event again. */
    private class Events(vararg events: PointerEventData) : PointerScope {
        /**
         * Events are consumed in the order given, one per non-Final pass.
         */
        private val queue = ArrayDeque(events.toList())
        private var current: PointerEventData? = null
        /**
         * Packs 100 into both 32-bit halves of the Long.
         */
        override val size: Long = (100L shl 32) or 100L

        override suspend fun awaitPointerEvent(pass: PointerPass): PointerEventData {
            // removeFirst throws NoSuchElementException once the script runs out, so a detector
            // asking for more events than were given fails the test.
            if (pass != PointerPass.Final) current = queue.removeFirst()
            return current!!
        }
    }

    private fun change(pressed: Boolean, previousPressed: Boolean) =
        PointerChange(1L, 0L, 0L, pressed, previousPressed, 1)

    @Test
    fun callbackRunsOnlyWhenThePressEndsInARelease() = runBlocking {
        var clicks = 0
        // The count records how many times the callback ran.
        val holder = CallbackHolder { clicks++ }

        // Still down on both sides of the change, so this is a move while pressed.
        val moved = PointerEventData(listOf(change(pressed = true, previousPressed = true)))
        val released = PointerEventData(listOf(change(pressed = false, previousPressed = true)))
        Events(moved, released).mainThreadInvoke(holder)
        // The move followed by an unconsumed release counts as exactly one click.
        assertEquals(1, clicks)

        // A release another detector already consumed cancels the gesture.
        val consumed = change(pressed = false, previousPressed = true).also { it.consume() }
        Events(PointerEventData(listOf(consumed))).mainThreadInvoke(holder)
        // The count stays at one from the first gesture.
        assertEquals(1, clicks)
    }
}
