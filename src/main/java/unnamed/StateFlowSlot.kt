package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A collector's slot of a [StateFlowSource]: remembers that the value changed since the collector
 * last looked, and holds the collector while it waits for a change.
 */
class StateFlowSlot : Slot() {
    private var allocated = false
    private var pending = false
    private var waiter: CancellableContinuation<Unit>? = null

    override fun allocate(registry: SlotRegistry): Boolean = synchronized(this) {
        if (allocated) return false
        allocated = true
        pending = false
        true
    }

    override fun free(registry: SlotRegistry): Array<Continuation<Unit>?> {
        synchronized(this) {
            allocated = false
            pending = false
            waiter = null
        }
        return arrayOf()
    }

    /** The value changed: wakes the waiting collector, or leaves a mark for its next look. */
    fun makePending() {
        val w = synchronized(this) {
            if (!allocated) return
            val w = waiter
            waiter = null
            if (w == null) pending = true
            w
        }
        w?.resume(Unit)
    }

    /** Whether the value changed since the last look; clears the mark. */
    fun takePending(): Boolean = synchronized(this) {
        val p = pending
        pending = false
        p
    }

    /** Suspends until the value changes (at once when it already did). */
    suspend fun awaitPending() = suspendCancellableCoroutine<Unit> { cont ->
        val ready = synchronized(this) {
            if (pending) {
                pending = false
                true
            } else {
                waiter = cont
                false
            }
        }
        if (ready) cont.resume(Unit)
    }
}
