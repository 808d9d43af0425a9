package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.util.concurrent.CancellationException

class CoroutinesTest {
    private class Waiter(override val context: CoroutineContext) : Continuation<Any?> {
        var result: Result<Any?>? = null
        override fun resumeWith(result: Result<Any?>) { this.result = result }
    }

    @Test
    fun reusableContinuationHandsOverValuesAndWaiters() {
        val slot = CancellableReusableContinuation()
        // A value delivered before anyone waits is taken without suspending; a second one is dropped.
        slot.resumeWith(Result.success("early"))
        slot.resumeWith(Result.success("dropped"))
        assertEquals("early", slot.c(Waiter(EmptyCoroutineContext)))
        // A waiter suspends and is resumed by the next value.
        val waiter = Waiter(EmptyCoroutineContext)
        assertSame(COROUTINE_SUSPENDED, slot.c(waiter))
        slot.resumeWith(Result.success(7))
        assertEquals(7, waiter.result!!.getOrThrow())
        // A stored failure is thrown to the next caller.
        slot.b(IllegalStateException("broken"))
        try {
            slot.c(Waiter(EmptyCoroutineContext)); fail()
        } catch (e: IllegalStateException) {
            assertEquals("broken", e.message)
        }
    }

    @Test
    fun cancellingTheWaitersJobResumesItWithTheCause() {
        val slot = CancellableReusableContinuation()
        val job = Job()
        val waiter = Waiter(job)
        assertSame(COROUTINE_SUSPENDED, slot.c(waiter))
        // Another job's cancellation leaves the waiter alone.
        CancellableReusableContinuation.a(slot, Job(), CancellationException("other"))
        assertEquals(null, waiter.result)
        job.cancel(CancellationException("stop"))
        assertTrue(waiter.result!!.exceptionOrNull() is CancellationException)
        assertEquals("stop", waiter.result!!.exceptionOrNull()!!.message)
    }

    @Test
    fun combinedContextReplacesKeysAndComparesByContent() {
        val name = CoroutineName("a")
        val job = Job()
        val ctx = CombinedContext(name, job)
        assertSame(job, ctx[Job])
        assertSame(job, ctx.minusKey(CoroutineName))
        assertSame(ctx, ctx.minusKey(kotlin.coroutines.ContinuationInterceptor))
        // Adding an element of a present key replaces it; the interceptor stays last, found first.
        val renamed = ctx + CoroutineName("b") + Dispatchers.Unconfined
        assertEquals("b", renamed[CoroutineName]!!.name)
        assertSame(Dispatchers.Unconfined, (renamed as CombinedContext).minusKey(CoroutineName).minusKey(Job))
        assertEquals(CombinedContext(job, name), ctx)
        assertEquals(CombinedContext(job, name).hashCode(), ctx.hashCode())
        assertFalse(ctx == CombinedContext(name, Job()))
        assertEquals("[$job, $name]", ctx.toString())
    }

    @Test
    fun javaSuspendLambdasRunFromKotlinSuspendCode() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val positive = PositiveFloatSuspend() as suspend (Any?) -> Any?
        assertEquals(true, positive(0.5f))
        assertEquals(false, positive(-0f))
        assertEquals(false, positive(Float.NaN))
        val holder = IntHolder()
        @Suppress("UNCHECKED_CAST")
        val count = HolderSuspendLambda(holder, null) as suspend (Any?) -> Any?
        count(this); count(this)
        assertEquals(2, holder.value)
    }

    @Test
    fun restrictedCoroutineTakesOnlyTheEmptyContext() {
        val frame = object : CoroutineLambda(1, null) {
            override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        }
        assertSame(EmptyCoroutineContext, frame.context)
        try {
            object : CoroutineLambda(1, Waiter(Job())) {
                override fun invokeSuspend(result: Result<Any?>): Any? = null
            }
            fail()
        } catch (e: IllegalArgumentException) {
            assertNotSame(null, e.message)
        }
    }

    @Test
    fun whileSubscribedStartsOnFirstSubscriberAndStopsAfterTheDelays() = runBlocking {
        val count = MutableStateFlow(0)
        val commands = mutableListOf<SharingCommand>()
        val collecting = launch { PlaybackConfig(20, 20).command(count).take(3).toList(commands) }
        kotlinx.coroutines.delay(50)
        // Nothing is sent before the first subscriber: the initial stop commands are dropped.
        assertEquals(emptyList<SharingCommand>(), commands)
        count.value = 1
        kotlinx.coroutines.delay(50)
        count.value = 0
        collecting.join()
        assertEquals(listOf(SharingCommand.START, SharingCommand.STOP, SharingCommand.STOP_AND_RESET_REPLAY_CACHE), commands)
    }

    @Test
    fun standaloneJobReportsItsFailureToTheContextsHandler() {
        val seen = mutableListOf<Throwable>()
        val job = HandlerJob(CoroutineExceptionHandler { _, e -> seen += e }, true, true)
        val failing: suspend HandlerJob.() -> Any? = { throw IllegalStateException("lost") }
        @Suppress("UNCHECKED_CAST")
        job.start<HandlerJob>(CoroutineStart.UNDISPATCHED, job, failing as suspend HandlerJob.() -> Nothing)
        assertTrue(job.isCancelled)
        assertEquals(listOf("lost"), seen.map { it.message })
    }
}
