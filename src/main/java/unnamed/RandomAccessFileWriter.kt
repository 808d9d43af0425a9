/*
 * Serializes a value into the file through a buffered sink over a read-write RandomAccessFile, and
 * fails once the scope is closed.
 */
package unnamed

import java.io.RandomAccessFile

internal class RandomAccessFileWriter(
    scope: ScopeHolder2,
    file: FileRef
) : WriterBase(scope, file) {

    suspend fun write(value: Any?) {
        if (state.closed.get()) throw IllegalStateException("This scope has already been closed.")
        // Mode "rw" creates a missing file; use closes both sink and handle even when
        // serialization throws.
        RandomAccessFileHandle(
            true, RandomAccessFile(file.toFile(), "rw")
        ).use { handle ->
            toBufferedSink(RandomAccessFileHandle.openSink(handle)).use { sink ->
                SharedObjects.serializer.writeTo(value, sink)
                // The sink's bytes are emitted, then the handle synced, before either is closed.
                sink.flush()
                handle.flush()
            }
        }
    }
}
