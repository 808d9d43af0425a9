package unnamed;

/** Keeps the download runners of one namespace; cleared when the namespace is released. */
public interface DownloadManagerCoordinator {
    void clear();
}
