package unnamed

import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicBoolean
import okio.BufferedSink
import okio.FileHandle
import okio.Sink
import okio.buffer

/*
 * The parts of DataStore's file scope that RandomAccessFileWriter writes through: the scope's
 * state and file, okio's random-access file handle and a buffered sink.
 */

/** A storage connection's scope state: closed once the scope is. */
class ScopeHolder2 {
    val closed = AtomicBoolean(false)
}

/** A scope over one file. */
open class WriterBase(val state: ScopeHolder2, val file: FileRef)

typealias FileRef = okio.Path

/** okio's file handle over a RandomAccessFile (okio's own JVM handle is internal to it). */
class RandomAccessFileHandle(readWrite: Boolean, private val raf: RandomAccessFile) : FileHandle(readWrite) {
    override fun protectedRead(fileOffset: Long, array: ByteArray, arrayOffset: Int, byteCount: Int): Int {
        raf.seek(fileOffset)
        var read = 0
        while (read < byteCount) {
            val n = raf.read(array, arrayOffset + read, byteCount - read)
            if (n == -1) return if (read == 0) -1 else read
            read += n
        }
        return read
    }

    override fun protectedWrite(fileOffset: Long, array: ByteArray, arrayOffset: Int, byteCount: Int) {
        raf.seek(fileOffset)
        raf.write(array, arrayOffset, byteCount)
    }

    override fun protectedFlush() = raf.fd.sync()

    override fun protectedResize(size: Long) = raf.setLength(size)

    override fun protectedSize(): Long = raf.length()

    override fun protectedClose() = raf.close()

    companion object {
        /** A sink writing the file from its start. */
        fun openSink(handle: FileHandle): Sink = handle.sink()
    }
}

fun toBufferedSink(sink: Sink): BufferedSink = sink.buffer()
