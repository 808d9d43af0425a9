package unnamed;

import java.util.List;

/**
 * The client metrics of one reporting window: the window, the events dropped per log source, the
 * global (storage) metrics and the app's namespace.
 */
public final class DroppedEventsResult {
    public final TimeRange window;
    public final List<ReportEvent> logSourceMetrics;
    public final ClientInfo globalMetrics;
    public final String appNamespace;

    public DroppedEventsResult(TimeRange window, List<ReportEvent> logSourceMetrics, ClientInfo globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
