package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.Buffer
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/**
 * The project's byte channel: the bytes one side writes are read by the other, in order, through
 * a buffer of `4096 - reservedSize` bytes (the pool's buffer size less the reserved bytes). A read
 * suspends while the buffer is empty and the channel open; a write suspends while the buffer is
 * full. [close] ends the channel: a reader still gets the buffered bytes, then -1. A close with a
 * cause (and [cancel]) drops the buffer and makes every later read and write throw that cause.
 * The buffers are the channel's own; the pool is not drawn on. Written bytes are readable at once.
 */
class ByteChannel(val autoFlush: Boolean, pool: Any?, reservedSize: Int) : SizedChannel {
    private val capacity = 4096 - reservedSize
    private val lock = Any()
    private val buffer = Buffer()
    private var closed = false
    private var closedCause: Throwable? = null
    private var readWaiter: CancellableContinuation<Unit>? = null
    private var writeWaiter: CancellableContinuation<Unit>? = null

    override fun isClosed(): Boolean = synchronized(lock) { closedCause != null || (closed && buffer.size == 0L) }

    override fun availableForRead(): Int = synchronized(lock) { buffer.size.toInt() }

    /**
     * Reads at most [length] bytes into [dst] at [offset], suspending until at least one byte is
     * buffered; returns the count, or -1 when the channel is closed and drained.
     */
    suspend fun readAvailable(dst: ByteArray, offset: Int, length: Int): Int {
        while (true) {
            var count = 0
            var writer: CancellableContinuation<Unit>? = null
            synchronized(lock) {
                closedCause?.let { throw it }
                if (length == 0) return 0
                if (buffer.size > 0L) {
                    count = buffer.read(dst, offset, length)
                    writer = writeWaiter
                    writeWaiter = null
                } else if (closed) {
                    return -1
                }
            }
            if (count > 0) {
                writer?.resume(Unit)
                return count
            }
            suspendCancellableCoroutine<Unit> { cont ->
                val ready = synchronized(lock) {
                    (buffer.size > 0L || closed).also { if (!it) readWaiter = cont }
                }
                if (ready) cont.resume(Unit)
            }
        }
    }

    override suspend fun await(min: Long): Boolean {
        while (true) {
            synchronized(lock) {
                closedCause?.let { throw it }
                if (buffer.size >= min) return true
                if (closed) return false
            }
            suspendCancellableCoroutine<Unit> { cont ->
                val ready = synchronized(lock) {
                    (buffer.size >= min || closed).also { if (!it) readWaiter = cont }
                }
                if (ready) cont.resume(Unit)
            }
        }
    }

    /** Writes [length] bytes of [src] from [offset], suspending while the buffer is full. */
    suspend fun writeFully(src: ByteArray, offset: Int, length: Int) {
        var written = 0
        while (written < length) {
            var reader: CancellableContinuation<Unit>? = null
            var progressed = false
            synchronized(lock) {
                closedCause?.let { throw it }
                if (closed) throw IOException("The channel was closed")
                val room = (capacity - buffer.size).toInt()
                if (room > 0) {
                    val n = minOf(room, length - written)
                    buffer.write(src, offset + written, n)
                    written += n
                    progressed = true
                    reader = readWaiter
                    readWaiter = null
                }
            }
            reader?.resume(Unit)
            if (!progressed) {
                suspendCancellableCoroutine<Unit> { cont ->
                    val ready = synchronized(lock) {
                        (buffer.size < capacity || closed).also { if (!it) writeWaiter = cont }
                    }
                    if (ready) cont.resume(Unit)
                }
            }
        }
    }

    /**
     * Closes the channel; with a [cause] the buffered bytes are dropped and reads and writes
     * throw it. Returns false when it was closed already.
     */
    fun close(cause: Throwable?): Boolean {
        val waiters: List<CancellableContinuation<Unit>?>
        synchronized(lock) {
            if (closed) return false
            closed = true
            if (cause != null) {
                closedCause = cause
                buffer.clear()
            }
            waiters = listOf(readWaiter, writeWaiter)
            readWaiter = null
            writeWaiter = null
        }
        waiters.forEach { it?.resume(Unit) }
        return true
    }

    /** Closes the channel with [cause], or with a CancellationException when none is given. */
    fun cancel(cause: Throwable?): Boolean = close(cause ?: CancellationException("Channel has been cancelled"))
}
