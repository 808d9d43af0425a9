/*
 * Extends the download manager's settings with one more field, context, which holds the same
 * application context that the parent keeps as appContext, for readers that look it up by that
 * name.
 */
package unnamed;

import android.content.Context;

/** A download manager's settings as the registry of namespaces reads them. */
public class FetchConfiguration extends FetchConfig {
    public final Context context;

    public FetchConfiguration(Context appContext, String namespace, long progressReportingInterval, FetchDownloader downloader, int networkType,
            FetchLogger logger, FileServerClient fileServerDownloader, FileStorage storageResolver, DownloadListener notifier,
            QueueSortOrder prioritySort, long activeDownloadsCheckInterval, int maxAutoRetryAttempts, int concurrentLimit) {
        super(appContext, namespace, progressReportingInterval, downloader, networkType, logger, fileServerDownloader, storageResolver,
                notifier, prioritySort, activeDownloadsCheckInterval, maxAutoRetryAttempts, concurrentLimit);
        // Both fields point to one object, so context and appContext can never differ.
        this.context = appContext;
    }
}
