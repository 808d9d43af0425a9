package unnamed;

import android.os.Handler;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A download manager instance of one namespace. Its operations run on the namespace's worker
 * (handler) through the download manager core; listeners hear of each change and callbacks get
 * the results on the main thread (uiHandler). A new instance resumes the queue.
 */
public class FetchCore {
    public final Object lock = new Object();
    public final String namespace;
    public final FetchConfig configuration;
    /** The namespace's worker thread. */
    public final HandlerWrapper handler;
    public final HandlerWrapper scheduler;
    public final Handler uiHandler;
    public final DownloadManagerCore core;
    /** The core under the names other callers read it by. */
    public final DownloadManagerCore fetchHandler;
    public final DownloadManagerCore manager;
    /** Runs tasks on the worker. */
    public final java.util.concurrent.Executor executor;
    public final FetchLogger logger;
    public final ListenerCoordinator listenerCoordinator;
    public final ListenerCoordinator coordinator;
    public final DownloadStore database;

    public FetchCore(String namespace, FetchConfig configuration, HandlerWrapper handler, Handler uiHandler, DownloadManagerCore core,
            FetchLogger logger, ListenerCoordinator listenerCoordinator, DownloadStore database) {
        this.namespace = namespace;
        this.configuration = configuration;
        this.handler = handler;
        this.scheduler = handler;
        this.uiHandler = uiHandler;
        this.core = core;
        this.fetchHandler = core;
        this.manager = core;
        this.executor = handler::post;
        this.logger = logger;
        this.listenerCoordinator = listenerCoordinator;
        this.coordinator = listenerCoordinator;
        this.database = database;
        if (core.listener != null) {
            listenerCoordinator.addListener(core.listener);
        }
        handler.post(core::notifyQueueChanged);
    }

    /**
     * Stores the requests' downloads and queues them. onEnqueued gets each download with its error
     * (NONE when it was queued); onError gets the error when the whole list was refused.
     */
    public void enqueue(List<Request> requests, Function1<List<Pair>, Unit> onEnqueued, Function1<FetchError, Unit> onError) {
        handler.post(() -> {
            try {
                HashSet<String> files = new HashSet<>();
                for (Request request : requests) {
                    if (!files.add(request.t)) {
                        throw new UnknownModeException("request_list_not_distinct");
                    }
                }
                List<Pair> results = core.enqueue(requests);
                DownloadListener listener = listenerCoordinator.mainListener;
                for (Pair result : results) {
                    Download download = (Download) result.getFirst();
                    if (download.getStatus() == DownloadStatus.QUEUED) {
                        listener.onQueued(download, false);
                    } else if (download.getStatus() == DownloadStatus.COMPLETED) {
                        listener.onCompleted(download);
                    } else if (download.getStatus() == DownloadStatus.ADDED) {
                        listener.onAdded(download);
                    }
                }
                if (onEnqueued != null) {
                    uiHandler.post(() -> onEnqueued.invoke(results));
                }
            } catch (Exception e) {
                logger.error("Failed to enqueue list " + requests, e);
                FetchError error = LengthConverter.toErrorInfo(e);
                if (onError != null) {
                    uiHandler.post(() -> {
                        error.throwable = e;
                        onError.invoke(error);
                    });
                }
            }
        });
    }

    /** The operation's callback, null when no one waits for the result. */
    private static FetchCallback callback(Function1<List<Download>, Unit> onDone) {
        return onDone == null ? null : result -> onDone.invoke((List<Download>) result);
    }

    public void cancel(List<Integer> ids, Function1<List<Download>, Unit> onCancelled) {
        handler.post(() -> new DispatchLambda2(new DownloadFetchAction(this, ids, 0), this, callback(onCancelled), 3).invoke());
    }

    public void delete(List<Integer> ids, Function1<List<Download>, Unit> onDeleted) {
        handler.post(() -> new DispatchLambda2(new DownloadFetchAction(this, ids, 1), this, callback(onDeleted), 4).invoke());
    }

    /** Every stored download of the namespace, oldest first. */
    public void getDownloads(Function1<List<Download>, Unit> onResult) {
        handler.post(() -> {
            List<Download> downloads = new ArrayList<>(database.getAll());
            uiHandler.post(() -> onResult.invoke(downloads));
        });
    }

    public void addListener(DownloadListener listener) {
        listenerCoordinator.addListener(listener);
    }

    public void removeListener(DownloadListener listener) {
        listenerCoordinator.removeListener(listener);
    }

    /** Stops the downloads and releases the namespace. */
    public void close() {
        handler.post(core::close);
    }
}
