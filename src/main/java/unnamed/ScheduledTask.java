package unnamed;

import java.util.concurrent.Future;

/** A scheduled piece of work that can be cancelled, also before its future is known. */
public final class ScheduledTask {
    public final Object lock;
    public Future<?> future;
    public boolean cancelled;

    public ScheduledTask(Object lock) {
        this.lock = lock;
    }

    public void setFuture(Future<?> future) {
        synchronized (lock) {
            if (cancelled) {
                future.cancel(false);
            } else {
                this.future = future;
            }
        }
    }

    public void cancel() {
        synchronized (lock) {
            cancelled = true;
            if (future != null) {
                future.cancel(false);
            }
        }
    }
}
