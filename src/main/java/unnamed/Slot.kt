package unnamed

import kotlin.coroutines.Continuation

/**
 * A subscriber's place in a [SlotRegistry]. The registry calls [allocate] and [free] under its
 * lock; free hands back the continuations the registry resumes once the lock is released.
 */
abstract class Slot {
    /** Takes this slot for a new subscriber; false when it is already taken. */
    abstract fun allocate(registry: SlotRegistry): Boolean

    /** Gives this slot back; returns the continuations to resume (null entries are skipped). */
    abstract fun free(registry: SlotRegistry): Array<Continuation<Unit>?>
}
