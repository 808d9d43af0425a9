package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a namespace's downloads, at most concurrentLimit at once, each on a thread of its own
 * pool. When one ends it broadcasts the queue's backoff reset, so the queue starts the next.
 */
public class DownloadRunner {
    public final Object lock = new Object();
    public final FetchDownloader downloader;
    public final int concurrentLimit;
    public final long progressInterval;
    public final DownloadStore store;
    public final ListenerHub listeners;
    public final FetchLogger logger;
    public final Context context;
    public final String namespace;
    public final Map<Integer, DownloadTask> activeTasks = new LinkedHashMap<>();
    public volatile boolean isShutdown;
    private final ExecutorService executor;

    public DownloadRunner(FetchDownloader downloader, int concurrentLimit, long progressInterval, DownloadStore store, ListenerHub listeners, FetchLogger logger, Context context, String namespace) {
        this.downloader = downloader;
        this.concurrentLimit = concurrentLimit;
        this.progressInterval = progressInterval;
        this.store = store;
        this.listeners = listeners;
        this.logger = logger;
        this.context = context;
        this.namespace = namespace;
        this.executor = Executors.newFixedThreadPool(concurrentLimit, task -> {
            Thread thread = new Thread(task, namespace + "-download");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Whether another download may start now. */
    public boolean canAccept() {
        synchronized (lock) {
            return !isShutdown && activeTasks.size() < concurrentLimit;
        }
    }

    /** Starts the download unless it is running already or the runner is shut down. */
    public boolean start(DownloadInfo download) {
        synchronized (lock) {
            if (isShutdown || activeTasks.containsKey(download.getId())) {
                return false;
            }
            DownloadTask task = new DownloadTask(download, downloader, store, listeners.mainListener, progressInterval);
            activeTasks.put(download.getId(), task);
            logger.debug("DownloadManager starting download " + download);
            executor.execute(() -> {
                try {
                    task.run();
                } catch (Exception e) {
                    logger.error("DownloadManager failed to start download " + download, e);
                } finally {
                    finish(task);
                    Intent intent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", namespace);
                    context.sendBroadcast(intent);
                }
            });
            return true;
        }
    }

    private void finish(DownloadTask task) {
        synchronized (lock) {
            if (activeTasks.get(task.download.getId()) == task) {
                activeTasks.remove(task.download.getId());
            }
        }
    }

    /** Stops the running download with this id; it stores and reports nothing more. */
    public void cancel(int id) {
        synchronized (lock) {
            DownloadTask task = activeTasks.remove(id);
            if (task != null) {
                task.interrupted = true;
            }
        }
    }

    public boolean isActive(int id) {
        synchronized (lock) {
            return activeTasks.containsKey(id);
        }
    }

    public boolean hasPending() {
        synchronized (lock) {
            return !activeTasks.isEmpty();
        }
    }

    /** Stops every running download; nothing starts afterwards. */
    public void shutdown() {
        synchronized (lock) {
            isShutdown = true;
            for (DownloadTask task : activeTasks.values()) {
                task.interrupted = true;
            }
            activeTasks.clear();
            executor.shutdown();
        }
    }

    public void close() {
        synchronized (lock) {
            if (!isShutdown) {
                shutdown();
            }
        }
    }
}
