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
    
    public FetchComponents(final FetchConfig fetchConfiguration, final GroupInfoProvider groupInfoProvider, final HandlerWrapper handlerWrapper, final FileResourceTransactor jj, final VectorizedAnimationSpecImpl vectorizedAnimationSpecImpl, final Handler handler, final DownloadProvider downloadProvider, final FetchLogger logger) {
        // Only the configuration and uiHandler are checked here. The other arguments are passed on
        // as given.
        Intrinsics.checkParameterIsNotNull(fetchConfiguration, "fetchConfiguration");
        Intrinsics.checkParameterIsNotNull(handler, "uiHandler");
        this.fetchConfiguration = fetchConfiguration;
        this.groupInfoProvider = groupInfoProvider;
        this.handlerWrapper = handlerWrapper;
        this.uiHandler = handler;
        this.logger = logger;
        // A fresh transactor over handlerWrapper goes to the updater. The jj parameter goes only
        // to the file downloader.
        final FileResourceTransactor fileResourceTransactor = new FileResourceTransactor(handlerWrapper);
        this.downloadManager = new DownloadManager(fetchConfiguration.appContext);
        final DownloadInfoUpdater uj = new DownloadInfoUpdater(fetchConfiguration.downloader, fetchConfiguration.concurrentLimit, fetchConfiguration.loggingEnabled, this.downloadManager, fileResourceTransactor, downloadProvider, logger, fetchConfiguration.autoRetry, fetchConfiguration.hashCheckEnabled, fetchConfiguration.appContext, fetchConfiguration.namespace, vectorizedAnimationSpecImpl, fetchConfiguration.preAllocateFile);
        final DataSourceBacking fileDownloader = new DataSourceBacking(groupInfoProvider, jj, uj, this.downloadManager, fetchConfiguration.loggingEnabled, logger, fetchConfiguration.appContext, fetchConfiguration.namespace, fetchConfiguration.storageResolver);
        final DownloaderDelegate fileDownloaderDelegate = fetchConfiguration.downloaderDelegate;
        // A null delegate throws here, before fileDownloader gets its delegate.
        Intrinsics.checkParameterIsNotNull(fileDownloaderDelegate, "<set-?>");
        fileDownloader.delegate = fileDownloaderDelegate;
        this.fetchHandler = new DownloadManagerCore(fetchConfiguration.namespace, handlerWrapper, uj, fileDownloader, fetchConfiguration.loggingEnabled, fetchConfiguration.downloader, fetchConfiguration.autoRetry, logger, handler, fetchConfiguration.hashCheckEnabled, fetchConfiguration.prioritySort, vectorizedAnimationSpecImpl, fetchConfiguration.storageResolver);
        // `this` is handed out only after every final field is assigned, so the dispatcher never
        // sees a partly built instance.
        final Dispatcher2 dispatcher2 = new Dispatcher2(this, 16);
        // The listener is swapped under handlerWrapper's lock so threads synchronizing on that
        // lock see a consistent listener.
        synchronized (handlerWrapper.lock) {
            ((DownloadObserverHolder)handlerWrapper.observer).listener = dispatcher2;
        }
    }
}
