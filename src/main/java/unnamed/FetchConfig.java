package unnamed;

import android.content.Context;

/** One download manager's settings. */
public class FetchConfig {
    public final Context appContext;
    public final String namespace;
    /** How often a running download stores and reports its progress. */
    public final long progressReportingInterval;
    public final FetchDownloader downloader;
    /** The networks downloads may use (0: any). */
    public final int networkType;
    public final FetchLogger logger;
    public final FileServerClient fileServerDownloader;
    public final FileStorage storageResolver;
    /** Told of every download's events, and released when the manager closes. */
    public final DownloadListener notifier;
    public final QueueSortOrder prioritySort;
    public final long activeDownloadsCheckInterval;
    public final int maxAutoRetryAttempts;
    /** How many downloads run at once. */
    public final int concurrentLimit;

    public FetchConfig(Context appContext, String namespace, long progressReportingInterval, FetchDownloader downloader, int networkType,
            FetchLogger logger, FileServerClient fileServerDownloader, FileStorage storageResolver, DownloadListener notifier,
            QueueSortOrder prioritySort, long activeDownloadsCheckInterval, int maxAutoRetryAttempts, int concurrentLimit) {
        this.appContext = appContext;
        this.namespace = namespace;
        this.progressReportingInterval = progressReportingInterval;
        this.downloader = downloader;
        this.networkType = networkType;
        this.logger = logger;
        this.fileServerDownloader = fileServerDownloader;
        this.storageResolver = storageResolver;
        this.notifier = notifier;
        this.prioritySort = prioritySort;
        this.activeDownloadsCheckInterval = activeDownloadsCheckInterval;
        this.maxAutoRetryAttempts = maxAutoRetryAttempts;
        this.concurrentLimit = concurrentLimit;
    }
}
