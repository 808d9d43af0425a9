@file:JvmName("PointerGestures")

package unnamed

/**
 * Waits for the pressed pointers to be released: the first released change when every pointer is
 * up, or null when the gesture is cancelled (a change is consumed or leaves the node, in this pass
 * or in the Final pass of the same event).
 */
suspend fun PointerScope.awaitUpOrCancel(pass: PointerPass): PointerChange? {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.all { PointerChecks.changedToUp(it) }) {
            return event.changes[0]
        }
        if (event.changes.any { it.isConsumed || PointerChecks.isOutOfBounds(it, size) }) {
            return null
        }
        val consumeCheck = awaitPointerEvent(PointerPass.Final)
        if (consumeCheck.changes.any { it.isConsumed }) {
            return null
        }
    }
}
