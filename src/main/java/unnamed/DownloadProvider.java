package unnamed;

/** Reads a namespace's stored downloads for the listeners and groups. */
public class DownloadProvider {
    public final DownloadStore database;

    public DownloadProvider(DownloadStore database) {
        this.database = database;
    }
}
