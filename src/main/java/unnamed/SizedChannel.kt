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
}
