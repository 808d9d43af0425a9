package unnamed;

/**
 * The state of a download. The code switches on the ordinals: 1 QUEUED, 4 COMPLETED, 9 ADDED; a
 * download in NONE, COMPLETED or FAILED (0, 4, 6) cannot be cancelled.
 */
public enum DownloadStatus {
    NONE,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    REMOVED,
    DELETED,
    ADDED
}
