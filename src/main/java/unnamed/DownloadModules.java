package unnamed;

/** Builds (or shares) the download components of a configuration's namespace. */
public final class DownloadModules {
    private DownloadModules() {
    }

    public static FetchComponents build(FetchConfiguration configuration) {
        return FetchInstanceRegistry.acquire(configuration);
    }
}
