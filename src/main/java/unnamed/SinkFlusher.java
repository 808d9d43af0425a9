/*
 * Flushes a BufferedSocketSink inside a trace scope. It drains the sink's pending buffer into a
 * local buffer and clears writeEnqueued while holding the sink's lock. It then writes and flushes
 * those bytes to the output after the lock is released. doTask has no work to do.
 */
package unnamed;

import okio.Buffer;

public final class SinkFlusher extends SinkTask {
   public final BufferedSocketSink sink;

   public SinkFlusher(BufferedSocketSink sink) {
      super(sink, 0);
      this.sink = sink;
      TraceScope.link();
   }

   @Override
   public final void doWrite() throws java.io.IOException {
      Buffer tempBuffer = new Buffer();
      TraceScope.start();
      java.io.Closeable closer;
      try {
         closer = TraceScope.task;
         closer.getClass();
         BufferedSocketSink target;
         // Move the pending bytes out under the lock, then write them without holding it.
         synchronized (this.sink.lock) {
            Buffer pending = this.sink.buffer;
            tempBuffer.write(pending, pending.size());
            target = this.sink;
            // The flag is cleared in the same locked step as the drain, so the two always change
            // together.
            target.writeEnqueued = false;
         }

         // Writing from the local buffer means the lock is not held during output I/O.
         target.output.write(tempBuffer, tempBuffer.size());
         this.sink.output.flush();
      } catch (Throwable error) {
         // If reading the trace task also fails, that failure is attached as suppressed and the
         // original error is rethrown.
         try {
            TraceScope.task.getClass();
         } catch (Throwable suppressed) {
            error.addSuppressed(suppressed);
         }

         throw error;
      }

      closer.getClass();
   }

   @Override
   public final void doTask() {
   }
}
