package unnamed

/**
 * The scope a pointer-input gesture runs in: it suspends until the next pointer event reaches the
 * given pass; size is the packed size of the node that receives the events.
 */
interface PointerScope {
    val size: Long

    suspend fun awaitPointerEvent(pass: PointerPass): PointerEventData
}
