package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The project's mutable state flow: one current value; setting a value equal to the current one
 * changes nothing; each collector gets the current value, then every later distinct value it sees
 * (a slow collector sees only the latest). Collectors hold [StateFlowSlot]s of the registry.
 */
class StateFlowSource(initialValue: Any?) : SlotRegistry(), CombinedSource, MutableStateFlow<Any?> {
    private var state: Any? = initialValue

    override var value: Any?
        get() = synchronized(this) { state }
        set(value) {
            updateState(NO_EXPECTATION, value)
        }

    override fun compareAndSet(expect: Any?, update: Any?): Boolean = updateState(expect, update)

    private fun updateState(expected: Any?, newState: Any?): Boolean {
        val toWake: List<StateFlowSlot>
        synchronized(this) {
            val old = state
            if (expected !== NO_EXPECTATION && old != expected) return false
            if (old == newState) return true
            state = newState
            toWake = slots?.filterIsInstance<StateFlowSlot>() ?: emptyList()
        }
        // Collectors are woken outside the lock; a slot freed meanwhile ignores the call.
        for (slot in toWake) slot.makePending()
        return true
    }

    override val replayCache: List<Any?> get() = listOf(value)

    override val subscriptionCount: StateFlow<Int>
        @Suppress("UNCHECKED_CAST")
        get() = getOrCreateFlow() as StateFlow<Int>

    override fun tryEmit(value: Any?): Boolean {
        this.value = value
        return true
    }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = acquireSlot() as StateFlowSlot
        try {
            val job = currentCoroutineContext()[Job]
            var old: Any? = NO_EXPECTATION
            while (true) {
                val new = value
                job?.ensureActive()
                // Equal values are not emitted again.
                if (old === NO_EXPECTATION || old != new) {
                    collector.emit(new)
                    old = new
                }
                if (!slot.takePending()) slot.awaitPending()
            }
        } finally {
            releaseSlot(slot)
        }
    }

    override fun createSlot(): Slot = StateFlowSlot()

    override fun createSlotArray(): Array<Slot?> = arrayOfNulls(2)

    private companion object {
        val NO_EXPECTATION = Any()
    }
}
