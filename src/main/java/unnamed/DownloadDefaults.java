package unnamed;

/** The download manager's default settings. */
public final class DownloadDefaults {
    /** Downloads may use any network. */
    public static final int networkType = 0;
    public static final FetchLogger logger = new FetchLogger("fetch2");
    public static final FileServerClient fileServerDownloader = new FileServerClient();
    /** Queued downloads start oldest first. */
    public static final QueueSortOrder prioritySort = QueueSortOrder.ASC;
    public static final FetchError NO_ERROR = FetchError.NONE;

    private DownloadDefaults() {
    }
}
