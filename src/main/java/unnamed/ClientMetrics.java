package unnamed;

/**
 * The top message of the transport's client metrics upload: it only wraps the metrics themselves
 * (ClientMetricsEncoder names its one field "clientMetrics").
 */
public final class ClientMetrics {
    public final DroppedEventsResult clientMetrics;

    public ClientMetrics(DroppedEventsResult clientMetrics) {
        this.clientMetrics = clientMetrics;
    }
}
