package unnamed;

/** The event store's size and its limit, in bytes. */
public final class MetricsEntry {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public MetricsEntry(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
