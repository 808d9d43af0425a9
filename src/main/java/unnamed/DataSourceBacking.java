package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.tonyodev.fetch2.database.DownloadInfo;

/**
 * A namespace's queue: on the worker thread it starts the queued downloads, in the configured
 * order, while the runner takes more. It passes again on each backoff reset broadcast for its
 * namespace. A new queue is stopped until resumed; a paused or stopped queue starts nothing.
 */
public class DataSourceBacking {
    public final Object lock = new Object();
    public final HandlerWrapper handlerWrapper;
    public final DownloadStore store;
    public final DownloadRunner downloadManager;
    public final FetchLogger logger;
    public final Context context;
    public final String namespace;
    public final QueueSortOrder prioritySort;
    public volatile boolean paused;
    public volatile boolean stopped = true;
    private final Runnable pass = this::startQueued;
    private final BroadcastReceiver backoffReset = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (namespace.equals(intent.getStringExtra("com.tonyodev.fetch2.extra.NAMESPACE"))) {
                processNext();
            }
        }
    };

    public DataSourceBacking(HandlerWrapper handlerWrapper, DownloadStore store, DownloadRunner downloadManager, FetchLogger logger, Context context, String namespace, QueueSortOrder prioritySort) {
        this.handlerWrapper = handlerWrapper;
        this.store = store;
        this.downloadManager = downloadManager;
        this.logger = logger;
        this.context = context;
        this.namespace = namespace;
        this.prioritySort = prioritySort;
        ContextCompat.registerReceiver(context, backoffReset, new IntentFilter("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** Schedules a pass over the queue on the worker thread. */
    public void processNext() {
        handlerWrapper.post(pass);
    }

    private void startQueued() {
        if (paused || stopped) {
            return;
        }
        for (DownloadInfo download : store.getPending(prioritySort)) {
            if (!downloadManager.canAccept()) {
                break;
            }
            downloadManager.start(download);
        }
    }

    public void resumeQueue() {
        synchronized (lock) {
            paused = false;
            stopped = false;
            processNext();
        }
    }

    /** Drops the scheduled pass. */
    public void stopQueue() {
        handlerWrapper.removeCallbacks(pass);
    }

    public void clearPendingRun() {
        handlerWrapper.removeCallbacks(pass);
    }

    public void close() {
        synchronized (lock) {
            stopped = true;
            stopQueue();
        }
        context.unregisterReceiver(backoffReset);
    }
}
