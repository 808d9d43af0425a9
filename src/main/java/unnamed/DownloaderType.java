package unnamed;

/** How the file downloader fetches a file: in one stream, or in parts at once. */
public enum DownloaderType {
    SEQUENTIAL,
    PARALLEL
}
