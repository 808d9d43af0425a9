package unnamed

import kotlinx.coroutines.flow.debounce

suspend fun timeoutCoroutine(owner: ResizeOffsetController) {
    // Debounces owner.updates by 2000 ms and collects with a
    // ResizeOffsetCoroutine bound to owner.
    owner.updates.debounce(2000.toLong())
        .collect { offset -> (ResizeOffsetCoroutine(owner, null) as suspend (Float) -> Any?)(offset) }
}
