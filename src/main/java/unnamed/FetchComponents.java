package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

/**
 * Builds the fetch pipeline from one configuration: the download manager, the info updater, the
 * file downloader and the core handler.
 */
public final class FetchComponents
{
    public final FetchConfig fetchConfiguration;
    public final GroupInfoProvider groupInfoProvider;
    public final HandlerWrapper handlerWrapper;
    public final Handler uiHandler;
    public final FetchLogger logger;
    public final DownloadManager downloadManager;
    public final DownloadManagerCore fetchHandler;
    /** The namespace's worker, whose users the registry counts. */
    public final HandlerWrapper networkManager;
    public final FetchDatabaseManagerWrapper databaseManagerWrapper;
    public final ListenerCoordinator listenerCoordinator;
    
    public FetchComponents(final FetchConfig fetchConfiguration, final HandlerWrapper handlerWrapper, final FetchDatabaseManagerWrapper databaseManagerWrapper, final DownloadProvider downloadProvider, final GroupInfoProvider groupInfoProvider, final Handler handler, final FetchSupport downloadManagerCoordinator, final ListenerCoordinator listenerCoordinator) {
        // Only the configuration and uiHandler are checked here. The other arguments are passed on
        // as given.
        Intrinsics.checkParameterIsNotNull(fetchConfiguration, "fetchConfiguration");
        Intrinsics.checkParameterIsNotNull(handler, "uiHandler");
        this.fetchConfiguration = fetchConfiguration;
        this.groupInfoProvider = groupInfoProvider;
        this.handlerWrapper = handlerWrapper;
        this.networkManager = handlerWrapper;
        this.databaseManagerWrapper = databaseManagerWrapper;
        this.listenerCoordinator = listenerCoordinator;
        this.uiHandler = handler;
        this.logger = fetchConfiguration.logger;
        // The runner stores progress through the namespace's database and tells its listeners; the
        // queue starts queued downloads on the runner from the namespace's worker.
        this.downloadManager = new DownloadManager(fetchConfiguration.appContext);
        final DownloadRunner uj = new DownloadRunner(fetchConfiguration.downloader, fetchConfiguration.concurrentLimit, fetchConfiguration.progressReportingInterval, databaseManagerWrapper, listenerCoordinator, logger, fetchConfiguration.appContext, fetchConfiguration.namespace);
        downloadManagerCoordinator.add(uj);
        final DataSourceBacking fileDownloader = new DataSourceBacking(handlerWrapper, databaseManagerWrapper, uj, logger, fetchConfiguration.appContext, fetchConfiguration.namespace, fetchConfiguration.prioritySort);
        this.fetchHandler = new DownloadManagerCore(fetchConfiguration.namespace, databaseManagerWrapper, uj, fileDownloader, logger, fetchConfiguration, fetchConfiguration.fileServerDownloader, listenerCoordinator, handler, fetchConfiguration.storageResolver, fetchConfiguration.notifier, groupInfoProvider, fetchConfiguration.prioritySort);
        // `this` is handed out only after every final field is assigned, so the database never
        // sees a partly built instance. It is set under the database's lock so threads
        // synchronizing on that lock see it.
        synchronized (databaseManagerWrapper.lock) {
            databaseManagerWrapper.delegate.dispatcher = this;
        }
    }

    public FetchConfig getConfiguration() {
        return fetchConfiguration;
    }

    public HandlerWrapper getWorkerHandler() {
        return handlerWrapper;
    }

    public Handler getMainHandler() {
        return uiHandler;
    }

    public DownloadManagerCore getDownloadHandler() {
        return fetchHandler;
    }

    public ListenerCoordinator getListeners() {
        return listenerCoordinator;
    }

    public DownloadStore getDatabase() {
        return databaseManagerWrapper;
    }
}
