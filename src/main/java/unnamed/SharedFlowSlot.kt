package unnamed

import kotlin.coroutines.Continuation

/**
 * A collector's slot of a [BufferedSharedFlow]: the index of the next value it reads (-1 when the
 * slot is free) and the collector while it waits for a value.
 */
class SharedFlowSlot : Slot() {
    @JvmField var index = -1L
    @JvmField var cont: Continuation<Unit>? = null

    override fun allocate(registry: SlotRegistry): Boolean {
        if (index >= 0) return false
        index = (registry as BufferedSharedFlow).newCollectorIndexLocked()
        return true
    }

    override fun free(registry: SlotRegistry): Array<Continuation<Unit>?> {
        val old = index
        index = -1L
        cont = null
        return (registry as BufferedSharedFlow).collectorAdvancedLocked(old)
    }
}
