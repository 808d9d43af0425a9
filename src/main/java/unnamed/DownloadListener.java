package unnamed;

import com.tonyodev.fetch2.Download;

/** Hears what happens to downloads; each event has a default that ignores it. */
public interface DownloadListener extends DownloadNotificationManager {
    default void onAdded(Download download) {
    }

    default void onQueued(Download download, boolean waitingOnNetwork) {
    }

    /** Bytes arrived; the download's downloaded and total tell how far it is. */
    default void onProgress(Download download) {
    }

    default void onCompleted(Download download) {
    }

    default void onError(Download download, FetchError error, Throwable throwable) {
    }

    default void onCancelled(Download download) {
    }

    default void onDeleted(Download download) {
    }

    /** The download started in totalBlocks blocks (the manager's onStarted). */
    default void handleDownload(Download download, java.util.List blocks, int totalBlocks) {
    }

    default void onDownloadError(Download download, FetchError error, Exception exception) {
        onError(download, error, exception);
    }

    /** The listener is no longer used. */
    @Override
    default void release() {
    }
}
