package unnamed;

/**
 * What enqueueing does when a download for the same file already exists (DownloadManagerCore
 * switches on the ordinal): 0 replaces it, 1 writes to a new, numbered file name, 2 rejects the
 * request, 3 takes over the existing download's progress.
 */
public enum EnqueuePolicy {
    REPLACE_EXISTING,
    INCREMENT_FILE_NAME,
    DO_NOT_ENQUEUE_IF_EXISTING,
    UPDATE_ACCORDINGLY
}
