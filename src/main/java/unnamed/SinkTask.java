/*
 * Runnable whose body is chosen by kind. Kind 0 writes through a BufferedSocketSink and reports
 * any failure to its error handler instead of throwing; other kinds run doTask with a trace
 * context attached. Subclasses supply both bodies, though each kind calls only one.
 */
package unnamed;

import java.io.IOException;

public abstract class SinkTask implements Runnable {
    public final int kind;
    public final Object owner;

    public SinkTask(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BufferedSocketSink fd = (BufferedSocketSink) owner;
                try {
                    // A null output becomes an IOException, so it reaches the error handler the
                    // same way a failed doWrite does.
                    if (fd.output == null) {
                        throw new IOException("Unable to perform write due to unavailable sink.");
                    }
                    doWrite();
                } catch (Exception e) {
                    fd.errorHandler.onException(e);
                }
                return;
            }
            default: {
                TraceContext f = (TraceContext) owner;
                // The context returned by attach is restored in finally, so it is put back even if
                // doTask throws.
                TraceContext oldTraceContext = f.attach();
                try {
                    doTask();
                } finally {
                    f.detach(oldTraceContext);
                }
                return;
            }
        }
    }

    public abstract void doWrite() throws IOException;

    public abstract void doTask();
}
