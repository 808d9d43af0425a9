package unnamed;

/** A download manager's notification part, released when its namespace closes (TaskDispatcher 27). */
public interface DownloadNotificationManager {
    void release();
}
