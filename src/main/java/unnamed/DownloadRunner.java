package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a namespace's downloads, at most concurrentLimit at once, each on a thread of its own
 * pool (TaskDispatcher kind 7). When one ends it broadcasts the queue's backoff reset, so the queue
 * starts the next.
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
    /** The running downloads by id; null while one waits for its thread. */
    public final Map<Integer, DownloadTask> activeTasks = new LinkedHashMap<>();
    public volatile boolean isShutdown;
    /** The pool the downloads run on. */
    public final ExecutorService scheduler;
    /** The runner itself, as kind 7 reads its scheduler. */
    public final DownloadRunner config = this;
    /** Where the tasks report: the namespace's listeners. */
    public final DownloadListener callback;
    public final FetchDownloader defaultDownloader;
    /** The downloader of the manager's local file-server URLs (none is served here: the same one). */
    public final FetchDownloader fallbackDownloader;
    public final int attempt = 0;
    public final TaskRegistry taskRegistry = new TaskRegistry();
    public final TaskRegistry releaser = taskRegistry;

    public DownloadRunner(FetchDownloader downloader, int concurrentLimit, long progressInterval, DownloadStore store, ListenerHub listeners, FetchLogger logger, Context context, String namespace) {
        this.downloader = downloader;
        this.concurrentLimit = concurrentLimit;
        this.progressInterval = progressInterval;
        this.store = store;
        this.listeners = listeners;
        this.logger = logger;
        this.context = context;
        this.namespace = namespace;
        this.callback = listeners.mainListener;
        this.defaultDownloader = downloader;
        this.fallbackDownloader = downloader;
        this.scheduler = Executors.newFixedThreadPool(concurrentLimit, task -> {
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
            activeTasks.put(download.getId(), null);
            scheduler.execute(new TaskDispatcher(7, download, this));
            return true;
        }
    }

    public DownloadTask createTask(Download download, FetchDownloader downloader) {
        return new DownloadTask((DownloadInfo) download, downloader, store, callback, progressInterval);
    }

    /** The download's task has ended: its entries go, unless a newer run of the same id holds them. */
    public void finish(Download download) {
        synchronized (lock) {
            DownloadTask task = activeTasks.get(download.getId());
            if (task != null && task.download == download) {
                activeTasks.remove(download.getId());
                synchronized (taskRegistry.lock) {
                    taskRegistry.tasks.remove(download.getId());
                }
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
                if (task != null) {
                    task.interrupted = true;
                }
            }
            activeTasks.clear();
            scheduler.shutdown();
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
