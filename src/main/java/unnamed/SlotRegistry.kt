/*
 * Hands out reusable Slot objects from a growable array guarded by the registry's monitor and
 * counts the current subscribers. The count is mirrored into a lazily created StateFlowImpl
 * through addToLast, which is called outside the lock.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

abstract class SlotRegistry {
    var sharedFlow: StateFlowImpl? = null
    var slots: Array<Slot?>? = null
    var subscriberCount = 0
    var nextSlotIndex = 0

    abstract fun createSlot(): Slot
    abstract fun createSlotArray(): Array<Slot?>

    fun acquireSlot(): Slot {
        var resumes: StateFlowImpl? = null
        val s = synchronized(this) {
            var slots = this.slots
            if (slots == null) {
                slots = createSlotArray()
                this.slots = slots
            } else if (subscriberCount >= slots.size) {
                // The array doubles when every slot is taken; for example, 2 subscribers in 2
                // slots grow it to 4.
                slots = slots.copyOf(slots.size * 2)
                this.slots = slots
            }
            var index = nextSlotIndex
            var slot: Slot
            // Scans circularly from nextSlotIndex, creating missing slots, until one agrees to
            // allocate.
            while (true) {
                var found = slots[index]
                if (found == null) {
                    found = createSlot()
                    slots[index] = found
                }
                slot = found
                if (++index >= slots.size) index = 0
                if (slot.allocate(this)) break
            }
            nextSlotIndex = index
            subscriberCount++
            resumes = sharedFlow
            slot
        }
        resumes?.addToLast(1)
        return s
    }

    fun releaseSlot(slot: Slot) {
        var resumes: StateFlowImpl? = null
        val emptyContinuations = synchronized(this) {
            subscriberCount--
            resumes = sharedFlow
            // With no subscribers left, the next scan starts again from slot 0.
            if (subscriberCount == 0) nextSlotIndex = 0
            slot.free(this)
        }
        // Continuations returned by free are resumed after the monitor is released.
        for (cont in emptyContinuations) {
            cont?.resumeWith(Result.success(Unit))
        }
        resumes?.addToLast(-1)
    }

    fun getOrCreateFlow(): StateFlowImpl {
        synchronized(this) {
            var state = sharedFlow
            return if (state != null) state
            else StateFlowImpl(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
                // A new flow starts from the current subscriber count, so later ±1 updates stay
                // consistent.
                it.setCount(subscriberCount)
                sharedFlow = it
            }
        }
    }
}
