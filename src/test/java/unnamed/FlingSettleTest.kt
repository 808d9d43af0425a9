/*
 * Checks that a fling settles an AnchoredDraggableState. Starting at offset 20, between Hidden at
 * 0 and Expanded at 100, a fling of 80 must end at Expanded with no pending target.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FlingSettleTest {
    /**
     * The lambdas halve a distance and return 50. Since 20 is short of half of 100, only the
     * velocity, 80 against 50, carries the sheet on to Expanded.
     */
    private fun sheet() = AnchoredDraggableState(
        "Hidden", ValueRange(mapOf("Hidden" to 0f, "Expanded" to 100f)),
        { distance: Float -> distance / 2f }, { 50f })

    private fun fling(state: AnchoredDraggableState, velocity: Float) = runBlocking {
        withTimeout(5000) {
            // Calls the fling lambda directly with a throwaway continuation; withTimeout fails the
            // test if settling never ends.
            FlingSuspendLambda(state, null).invoke(this, velocity, Continuation<Any?>(EmptyCoroutineContext) {})
        }
    }

    @Test
    fun flingPastTheVelocityThresholdSettlesAtTheNextAnchor() {
        val state = sheet()
        state.state.dragTo(20f, 0f)
        fling(state, 80f)
        assertEquals("Expanded", state.valueState.value)
        assertEquals(100f, state.fraction, 0f)
        assertNull(state.pendingValue.value)
    }
}
