package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The project's shared flow: values go into a ring [buffer] (its length a power of two) that
 * every collector reads in order from its slot's index. The last [replay] values are replayed
 * to a new collector (from [replayIndex]); at most [bufferCapacity] values wait for the slowest
 * collector, beyond which [onBufferOverflow] drops the oldest or the latest value, or (SUSPEND)
 * makes [tryEmit] fail and [emit] wait until a collector reads on. With no collectors only the
 * replayed values are kept. Waiting values are held in the buffer, so SUSPEND needs a
 * bufferCapacity of at least one (emitters do not meet collectors without a buffer).
 */
open class BufferedSharedFlow(
    private val replay: Int,
    private val bufferCapacity: Int,
    private val onBufferOverflow: BufferOverflow,
) : SlotRegistry(), MutableSharedFlow<Any?> {
    @JvmField var buffer: Array<Any?>? = null
    /** Index of the oldest value replayed to a new collector. */
    @JvmField var replayIndex = 0L
    /** Number of values held, from [head]. */
    @JvmField var bufferSize = 0
    /** Index the slowest collector reads next (the end of the buffer when there is none). */
    private var minCollectorIndex = 0L
    /** Emitters waiting for room (SUSPEND); resumed to try again when a collector reads on. */
    private val waitingEmitters = ArrayList<Continuation<Unit>>()

    /** Index of the oldest value held. */
    val head: Long get() = minOf(minCollectorIndex, replayIndex)
    private val replaySize: Int get() = (head + bufferSize - replayIndex).toInt()
    private val bufferEndIndex: Long get() = head + bufferSize

    private fun getAt(index: Long): Any? {
        val b = buffer!!
        return b[index.toInt() and (b.size - 1)]
    }

    private fun enqueueLocked(value: Any?) {
        var b = buffer ?: arrayOfNulls<Any?>(2).also { buffer = it }
        if (bufferSize >= b.size) {
            val grown = arrayOfNulls<Any?>(b.size * 2)
            for (i in 0 until bufferSize) {
                val index = head + i
                grown[index.toInt() and (grown.size - 1)] = b[index.toInt() and (b.size - 1)]
            }
            b = grown
            buffer = b
        }
        b[(head + bufferSize).toInt() and (b.size - 1)] = value
        bufferSize++
    }

    /** Moves the replay start and the slowest collector's index; values neither needs are dropped. */
    private fun updateBufferLocked(newReplayIndex: Long, newMinCollectorIndex: Long) {
        val end = bufferEndIndex
        val newHead = minOf(newMinCollectorIndex, newReplayIndex)
        val b = buffer
        if (b != null) for (index in head until newHead) b[index.toInt() and (b.size - 1)] = null
        replayIndex = newReplayIndex
        minCollectorIndex = newMinCollectorIndex
        bufferSize = (end - newHead).toInt()
    }

    private fun dropOldestLocked() {
        val newHead = head + 1
        val b = buffer!!
        b[head.toInt() and (b.size - 1)] = null
        bufferSize--
        if (replayIndex < newHead) replayIndex = newHead
        if (minCollectorIndex < newHead) {
            // Collectors behind the new head skip the dropped value.
            forEachSharedSlot { if (it.index in 0 until newHead) it.index = newHead }
            minCollectorIndex = newHead
        }
    }

    private inline fun forEachSharedSlot(block: (SharedFlowSlot) -> Unit) {
        val s = slots ?: return
        for (slot in s) if (slot is SharedFlowSlot && slot.index >= 0) block(slot)
    }

    private fun tryEmitLocked(value: Any?): Boolean {
        if (subscriberCount == 0) {
            if (replay == 0) return true
            enqueueLocked(value)
            if (bufferSize > replay) dropOldestLocked()
            minCollectorIndex = bufferEndIndex
            return true
        }
        if (bufferSize >= bufferCapacity && minCollectorIndex <= replayIndex) {
            when (onBufferOverflow) {
                BufferOverflow.SUSPEND -> return false
                BufferOverflow.DROP_LATEST -> return true
                BufferOverflow.DROP_OLDEST -> {}
            }
        }
        enqueueLocked(value)
        if (bufferSize > bufferCapacity) dropOldestLocked()
        if (replaySize > replay) updateBufferLocked(replayIndex + 1, minCollectorIndex)
        return true
    }

    /** The waiting collectors that now have a value to read. */
    private fun takeResumableCollectorsLocked(): List<Continuation<Unit>> {
        val resumes = ArrayList<Continuation<Unit>>()
        forEachSharedSlot { slot ->
            val c = slot.cont
            if (c != null && slot.index < bufferEndIndex) {
                slot.cont = null
                resumes += c
            }
        }
        return resumes
    }

    override fun tryEmit(value: Any?): Boolean {
        val resumes = synchronized(this) {
            if (!tryEmitLocked(value)) return false
            takeResumableCollectorsLocked()
        }
        for (c in resumes) c.resume(Unit)
        return true
    }

    override suspend fun emit(value: Any?) {
        while (!tryEmit(value)) {
            suspendCancellableCoroutine<Unit> { cont ->
                val again = synchronized(this) {
                    if (bufferSize >= bufferCapacity && minCollectorIndex <= replayIndex && subscriberCount > 0) {
                        waitingEmitters += cont
                        false
                    } else true
                }
                if (again) cont.resume(Unit)
            }
        }
    }

    /** Where a new collector starts reading: at the replayed values. */
    fun newCollectorIndexLocked(): Long {
        val index = replayIndex
        if (index < minCollectorIndex) minCollectorIndex = index
        return index
    }

    /**
     * A collector read on from (or left at) oldIndex. When it was the slowest, values no one needs
     * any more are dropped; the waiting emitters are returned to try again.
     */
    fun collectorAdvancedLocked(oldIndex: Long): Array<Continuation<Unit>?> {
        if (oldIndex > minCollectorIndex) return arrayOf()
        var newMin = bufferEndIndex
        forEachSharedSlot { if (it.index < newMin) newMin = it.index }
        if (newMin <= minCollectorIndex) return arrayOf()
        val newReplayIndex = maxOf(replayIndex, bufferEndIndex - minOf(replay, bufferSize))
        updateBufferLocked(newReplayIndex, newMin)
        val resumes = waitingEmitters.toTypedArray<Continuation<Unit>?>()
        waitingEmitters.clear()
        return resumes
    }

    private fun tryTakeValue(slot: SharedFlowSlot): Any? {
        val resumes: Array<Continuation<Unit>?>
        val value: Any?
        synchronized(this) {
            val index = slot.index
            if (index >= bufferEndIndex) return NO_VALUE
            value = getAt(index)
            slot.index = index + 1
            resumes = collectorAdvancedLocked(index)
        }
        for (c in resumes) c?.resume(Unit)
        return value
    }

    private suspend fun awaitValue(slot: SharedFlowSlot) = suspendCancellableCoroutine<Unit> { cont ->
        val ready = synchronized(this) {
            if (slot.index < bufferEndIndex) true else {
                slot.cont = cont
                false
            }
        }
        if (ready) cont.resume(Unit)
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = acquireSlot() as SharedFlowSlot
        try {
            val job = currentCoroutineContext()[Job]
            while (true) {
                var value: Any?
                while (true) {
                    value = tryTakeValue(slot)
                    if (value !== NO_VALUE) break
                    awaitValue(slot)
                }
                job?.ensureActive()
                collector.emit(value)
            }
        } finally {
            releaseSlot(slot)
        }
    }

    override val replayCache: List<Any?>
        get() = synchronized(this) { List(replaySize) { getAt(replayIndex + it) } }

    override fun resetReplayCache() {
        synchronized(this) { updateBufferLocked(bufferEndIndex, minCollectorIndex) }
    }

    override val subscriptionCount: StateFlow<Int>
        @Suppress("UNCHECKED_CAST")
        get() = getOrCreateFlow() as StateFlow<Int>

    override fun createSlot(): Slot = SharedFlowSlot()

    override fun createSlotArray(): Array<Slot?> = arrayOfNulls(2)

    private companion object {
        val NO_VALUE = Any()
    }
}
