package unnamed;

import com.tonyodev.fetch2.Download;

public final class DownloadStatusUtil {
    private DownloadStatusUtil() {
    }

    /** A download can be paused while it is queued or downloading. */
    public static boolean isPausable(Download download) {
        return download.getStatus() == DownloadStatus.QUEUED || download.getStatus() == DownloadStatus.DOWNLOADING;
    }
}
