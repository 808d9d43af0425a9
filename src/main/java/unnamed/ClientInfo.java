package unnamed;

/** The client's global metrics: its storage use. */
public final class ClientInfo {
    public final MetricsEntry storageMetrics;

    public ClientInfo(MetricsEntry storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
