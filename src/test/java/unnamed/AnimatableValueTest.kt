/*
 * Drives AnimatableValue from 1 with two routines. ProgressEmitterCoroutine animates it over
 * frames to a target of 0, and ResetAnimationSuspend starts an animation that snapTo interrupts.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AnimatableValueTest {
    @Test
    fun tweenRunsOverFramesToItsTarget() = runBlocking {
        val owner = AnimatableValue(1f)
        // The timeout makes a stuck animation fail after five seconds instead of hanging the run.
        withTimeout(5000) {
            val job = launch { ProgressEmitterCoroutine(owner).run() }
            delay(60)
            assertTrue(owner.isRunning)
            assertEquals(0f, owner.targetValue, 0f)
            assertTrue(owner.value > 0f && owner.value < 1f)
            job.join()
        }
        assertEquals(0f, owner.value, 0f)
        assertFalse(owner.isRunning)
    }

    @Test
    fun snapToInterruptsTheRunningSpring() = runBlocking {
        val owner = AnimatableValue(1f)
        withTimeout(5000) {
            val job = launch { ResetAnimationSuspend(owner) }
            delay(40)
            owner.snapTo(5f)
            job.join()
            // snapTo cancels the running animation's coroutine. Both value and target become 5 and
            // nothing is left running.
            assertTrue(job.isCancelled)
        }
        assertEquals(5f, owner.value, 0f)
        assertEquals(5f, owner.targetValue, 0f)
        assertFalse(owner.isRunning)
    }
}
