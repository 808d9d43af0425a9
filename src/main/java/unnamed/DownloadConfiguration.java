/*
 * Extends the download manager's configuration so that its eleven settings pass straight through
 * unchanged. The one added value is the trailing 1, which keeps downloads to one at a time.
 */
package unnamed;

import android.content.Context;

/** The app's download manager settings; downloads run one at a time. */
public class DownloadConfiguration extends FetchConfiguration {
    public DownloadConfiguration(Context appContext, String namespace, long progressReportingInterval, FetchDownloader downloader,
            int networkType, FetchLogger logger, FileServerClient fileServerDownloader, FileStorage storageResolver,
            DownloadListener notifier, QueueSortOrder prioritySort, long activeDownloadsCheckInterval, int maxAutoRetryAttempts) {
        // The final argument 1 is the only value not taken from the caller; the other arguments
        // must stay in the superclass's order.
        super(appContext, namespace, progressReportingInterval, downloader, networkType, logger, fileServerDownloader, storageResolver,
                notifier, prioritySort, activeDownloadsCheckInterval, maxAutoRetryAttempts, 1);
    }
}
