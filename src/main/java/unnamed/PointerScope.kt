package unnamed

/**
 * The scope a pointer-input gesture runs in: it suspends until the next pointer event reaches the
 * given pass; size is the packed size of the node that receives the events.
 */
interface PointerScope {
    val size: Long

    suspend fun awaitPointerEvent(pass: PointerPass): PointerEventData

    /** The platform's touch settings for this input (a scope that has none cannot say). */
    fun viewConfiguration(): ViewConfigProvider = throw UnsupportedOperationException("no view configuration")

    /** The pointer input this scope runs for. */
    val owner: PointerScope get() = this

    /** The last event this scope received. */
    val lastEvent: PointerEventData get() = throw IllegalStateException("no pointer event received")
}
