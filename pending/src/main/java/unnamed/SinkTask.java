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
        // kind decides how owner is cast and which abstract hook runs.
        switch (kind) {
            case 0: {
                dd fd = (dd) owner;
                try {
                    // Failures, including a missing sink, are not thrown from run but handed to
                    // fd.d.o.
                    if (fd.q == null) {
                        throw new IOException("Unable to perform write due to unavailable sink.");
                    }
                    doWrite();
                } catch (Exception e) {
                    fd.d.o(e);
                }
                return;
            }
            default: {
                fy f = (fy) owner;
                fy oldTraceContext = f.a();
                // The earlier context is restored in finally, so it comes back even when doTask
                // throws.
                try {
                    doTask();
                } finally {
                    f.c(oldTraceContext);
                }
                return;
            }
        }
    }

    public abstract void doWrite();

    public abstract void doTask();
}
