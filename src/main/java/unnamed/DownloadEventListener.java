package unnamed;

import com.tonyodev.fetch2.Download;

/** A download listener that also hears pauses and resumes. */
public interface DownloadEventListener extends DownloadListener {
    default void onPaused(Download download) {
    }

    default void onResumed(Download download) {
    }
}
