package unnamed

/**
 * The read side of the project's byte channel ([ByteChannel]): what a reader may ask of it
 * without reading.
 */
interface SizedChannel {
    /** True once the channel can give no more bytes: closed and drained, or cancelled. */
    fun isClosed(): Boolean

    /** The number of bytes a read can take now without suspending. */
    fun availableForRead(): Int

    /** Suspends until at least [min] bytes can be read or the channel is closed; true when they can. */
    suspend fun await(min: Long): Boolean
}

/** A handle a suspended read keeps (SuspendCallState's saved local). */
class FlowHandle
