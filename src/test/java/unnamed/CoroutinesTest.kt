/*
 * Exercises coroutine building blocks with hand-built continuations and flows. The tests cover a
 * reusable slot handing one value or failure to one waiter, and CombinedContext key replacement
 * and equality. They also cover Java-written suspend lambdas, the restricted coroutine frame, and
 * the subscription command flow. The rest cover job failure reporting, state and shared flow
 * semantics with slot reuse, and stateIn. Flow tests run inside withTimeout so a missing emission
 * fails instead of hanging.
 */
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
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
    /**
     * Records the result it was resumed with instead of running code, so a test can see whether
     * and how a suspended caller was resumed; its context supplies any job that may cancel it.
     */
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
        // The waiter's whole context is the job, so cancelling that job reaches it.
        assertSame(COROUTINE_SUSPENDED, slot.c(waiter))
        // Another job's cancellation leaves the waiter alone.
        CancellableReusableContinuation.a(slot, Job(), CancellationException("other"))
        assertEquals(null, waiter.result)
        job.cancel(CancellationException("stop"))
        // Cancellation resumes the waiter with a CancellationException carrying the job's cause
        // message.
        assertTrue(waiter.result!!.exceptionOrNull() is CancellationException)
        assertEquals("stop", waiter.result!!.exceptionOrNull()!!.message)
    }

    @Test
    fun combinedContextReplacesKeysAndComparesByContent() {
        val name = CoroutineName("a")
        val job = Job()
        val ctx = CombinedContext(name, job)
        assertSame(job, ctx[Job])
        // Removing the name leaves the job element itself, not a context wrapping it.
        assertSame(job, ctx.minusKey(CoroutineName))
        // Removing a key that is not present returns the very same context.
        assertSame(ctx, ctx.minusKey(kotlin.coroutines.ContinuationInterceptor))
        // Adding an element of a present key replaces it; the interceptor stays last, found first.
        val renamed = ctx + CoroutineName("b") + Dispatchers.Unconfined
        assertEquals("b", renamed[CoroutineName]!!.name)
        // After removing name and job, only the dispatcher remains, returned as the bare element.
        assertSame(Dispatchers.Unconfined, (renamed as CombinedContext).minusKey(CoroutineName).minusKey(Job))
        // Equality and hash ignore element order, but a different Job instance makes two contexts
        // unequal.
        assertEquals(CombinedContext(job, name), ctx)
        assertEquals(CombinedContext(job, name).hashCode(), ctx.hashCode())
        assertFalse(ctx == CombinedContext(name, Job()))
        // toString lists the job before the name, though the context was built with the name
        // first.
        assertEquals("[$job, $name]", ctx.toString())
    }

    @Test
    fun javaSuspendLambdasRunFromKotlinSuspendCode() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val positive = PositiveFloatSuspend() as suspend (Any?) -> Any?
        assertEquals(true, positive(0.5f))
        // Only values strictly above zero pass: 0.5 is true, while -0 and NaN give false because
        // neither compares greater than zero.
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
        // A frame with no completion runs in EmptyCoroutineContext; a completion whose context
        // holds a Job is rejected with IllegalArgumentException.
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
    fun whileSubscribedStartsOnFirstSubscriberAndStopsAfterTheDelays() = runBlocking<Unit> { withTimeout(5_000) {
        val count = MutableStateFlow(0)
        val commands = mutableListOf<SharingCommand>()
        // take(3) ends the collection after three commands, so join returns once both stop
        // commands have arrived.
        val collecting = launch { PlaybackConfig(20, 20).command(count).take(3).toList(commands) }
        kotlinx.coroutines.delay(50)
        // Nothing is sent before the first subscriber: the initial stop commands are dropped.
        assertEquals(emptyList<SharingCommand>(), commands)
        count.value = 1
        kotlinx.coroutines.delay(50)
        // Dropping to zero gives STOP after the first configured delay, then
        // STOP_AND_RESET_REPLAY_CACHE after the second.
        count.value = 0
        collecting.join()
        assertEquals(listOf(SharingCommand.START, SharingCommand.STOP, SharingCommand.STOP_AND_RESET_REPLAY_CACHE), commands)
    } }

    @Test
    fun standaloneJobReportsItsFailureToTheContextsHandler() {
        val seen = mutableListOf<Throwable>()
        // The handler in the job's context receives the failure, since no parent job takes it.
        val job = HandlerJob(CoroutineExceptionHandler { _, e -> seen += e }, true, true)
        val failing: suspend HandlerJob.() -> Any? = { throw IllegalStateException("lost") }
        @Suppress("UNCHECKED_CAST")
        job.start<HandlerJob>(CoroutineStart.UNDISPATCHED, job, failing as suspend HandlerJob.() -> Nothing)
        assertTrue(job.isCancelled)
        assertEquals(listOf("lost"), seen.map { it.message })
    }

    @Test
    fun stateFlowShowsSetValuesOnceAndFreesSlotsWhenCollectorsLeave() = runBlocking<Unit> { withTimeout(5_000) {
        val source = StateFlowSource(0)
        val state = SourceFlowWrapper(source)
        val seen = mutableListOf<Any?>()
        val collector = launch { state.collect { seen += it } }
        // The yield lets the collector subscribe and receive the initial 0.
        yield()
        assertEquals(1, source.subscriptionCount.value)
        // A value equal to the current one is not emitted again.
        for (v in listOf(1, 1, 2, 2)) { source.value = v; yield() }
        assertEquals(listOf<Any?>(0, 1, 2), seen)
        assertEquals(2, state.value)
        assertEquals(listOf<Any?>(2), state.replayCache)
        // compareAndSet fails while the value is 2 and expected is 1, then succeeds with expected
        // 2 and sets 3.
        assertFalse(source.compareAndSet(1, 3))
        assertTrue(source.compareAndSet(2, 3))
        yield()
        assertEquals(3, seen.last())
        // A collector that leaves gives its slot back; the next one takes the same slot.
        collector.cancel(); collector.join()
        assertEquals(0, source.subscriptionCount.value)
        assertEquals(0, source.subscriberCount)
        val firstSlot = source.slots!![0]
        val again = launch { state.collect { } }
        yield()
        assertSame(firstSlot, source.slots!![0])
        assertEquals(1, source.subscriberCount)
        again.cancel()
    } }

    @Test
    fun readOnlyStateFlowFusesOnlyConflatedBuffers() {
        val state: kotlinx.coroutines.flow.Flow<Any?> = SourceFlowWrapper(StateFlowSource(0))
        // A state flow already conflates, so conflate returns it unchanged, while buffer(5) wraps
        // it in a new flow.
        assertSame(state, state.conflate())
        assertNotSame(state, state.buffer(5))
    }

    @Test
    fun sharedFlowReplaysTheLastValuesAndKeepsSlowCollectorsValues() = runBlocking<Unit> { withTimeout(5_000) {
        // The subscriber count flow: replay 1, no limit for collectors that lag behind.
        val count = StateFlowImpl(1, Int.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)
        count.setCount(0)
        count.addToLast(2)
        // Starting from 0, adding 2 then -1 leaves 1.
        count.addToLast(-1)
        // Without collectors only the replayed (last) value is kept.
        assertEquals(1, count.value)
        assertEquals(listOf<Any?>(1), count.replayCache)
        val seen = mutableListOf<Any?>()
        val collector = launch { count.collect { seen += it } }
        yield()
        assertEquals(listOf<Any?>(1), seen)
        // A collector that has not run yet still gets every value in order.
        count.addToLast(1); count.addToLast(1); count.addToLast(-3)
        assertEquals(0, count.value)
        yield()
        assertEquals(listOf<Any?>(1, 2, 3, 0), seen)
        collector.cancel()
    } }

    @Test
    fun stateInCollectsUpstreamOnceSubscribed() = runBlocking<Unit> { withTimeout(5_000) {
        val upstream = StateFlowSource(1)
        val sharing = Job()
        // stateIn starts at 0 in a scope under the sharing job, and cancelling that job later
        // stops the upstream collection.
        val ui = FlowOperators.stateIn(upstream, kotlinx.coroutines.CoroutineScope(coroutineContext + sharing), 0)
        kotlinx.coroutines.delay(20)
        // Without subscribers the initial value stays and upstream is not collected.
        assertEquals(0, ui.value)
        assertEquals(0, upstream.subscriberCount)
        // first subscribes to the state, which starts collecting upstream, bringing its subscriber
        // count to 1 and delivering 1.
        assertEquals(1, ui.first { it != 0 })
        assertEquals(1, upstream.subscriberCount)
        upstream.value = 2
        assertEquals(2, ui.first { it == 2 })
        // Without this cancel, the sharing coroutine would keep runBlocking from finishing.
        sharing.cancel()
    } }
}
