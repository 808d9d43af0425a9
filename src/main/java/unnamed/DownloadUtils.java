package unnamed;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.File;

/** Rules on stored downloads. */
public final class DownloadUtils {
    private DownloadUtils() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("download is null");
        }
    }

    /** Removes the download's parts kept in the cache folder (files named after its id). */
    public static void removeCache(int id, String cachePath) {
        File[] parts = new File(cachePath).listFiles((dir, name) -> name.startsWith(id + "."));
        if (parts != null) {
            for (File part : parts) {
                part.delete();
            }
        }
    }

    /** A download that failed may be started again. */
    public static boolean isFailedRetriable(DownloadInfo download) {
        return download.getStatus() == DownloadStatus.FAILED;
    }

    /** A download that ended without its file (failed or cancelled) may be started again. */
    public static boolean isRetriable(DownloadInfo download) {
        DownloadStatus status = download.getStatus();
        return status == DownloadStatus.FAILED || status == DownloadStatus.CANCELLED;
    }
}
