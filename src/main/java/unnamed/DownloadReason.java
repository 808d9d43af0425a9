package unnamed;

/** Why downloads were handed on (TaskRunnable2 kind 0 only checks it is there). */
public enum DownloadReason {
}
