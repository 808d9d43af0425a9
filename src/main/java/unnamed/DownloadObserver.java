package unnamed;

/** Watches one download for a download manager session. */
public interface DownloadObserver {
}
