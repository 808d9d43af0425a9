package unnamed;

/**
 * Work the app starts once it is up. An implementation names its start either initialize or
 * sync; each of the two runs the other.
 */
public interface DownloadSyncTask {
    default void initialize() {
        sync();
    }

    default void sync() {
        initialize();
    }
}
