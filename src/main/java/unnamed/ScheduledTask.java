/*
 * Lets work be cancelled whether cancel comes before or after its future is known. setFuture and
 * cancel take the same lock, so whichever runs second sees what the first did: a cancel that came
 * first makes setFuture cancel the incoming future instead of keeping it. Built with a producer
 * scope, it also forwards each listener callback, of any kind, by sending that event's download to
 * the producer.
 */
package unnamed;

import com.tonyodev.fetch2.Download;

import java.util.concurrent.Future;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * A scheduled piece of work that can be cancelled, also before its future is known. Made with a
 * producer scope, it is a download listener that sends the producer each event's download.
 */
public final class ScheduledTask implements DownloadListener {
    public final Object lock;
    public Future<?> future;
    public boolean cancelled;
    private final ProducerScope<Object> receiver;

    public ScheduledTask(Object lock) {
        this.lock = lock;
        this.receiver = null;
    }

    public ScheduledTask(ProducerScope<Object> receiver, int kind) {
        this.lock = new Object();
        this.receiver = receiver;
    }

    private void send(Download download) {
        DownloadRef.send(receiver, download);
    }

    @Override
    public void onAdded(Download download) {
        send(download);
    }

    @Override
    public void onQueued(Download download, boolean waitingOnNetwork) {
        send(download);
    }

    @Override
    public void onProgress(Download download) {
        send(download);
    }

    @Override
    public void onCompleted(Download download) {
        send(download);
    }

    @Override
    public void onError(Download download, FetchError error, Throwable throwable) {
        // Only the download is sent; the error and throwable go no further.
        send(download);
    }

    @Override
    public void onCancelled(Download download) {
        send(download);
    }

    @Override
    public void onDeleted(Download download) {
        send(download);
    }

    public void setFuture(Future<?> future) {
        synchronized (lock) {
            if (cancelled) {
                // cancel(false) lets a task that has already started finish rather than
                // interrupting it.
                future.cancel(false);
            } else {
                this.future = future;
            }
        }
    }

    public void cancel() {
        synchronized (lock) {
            // Set under the lock so a setFuture that runs later sees it and cancels its future.
            cancelled = true;
            if (future != null) {
                future.cancel(false);
            }
        }
    }
}
