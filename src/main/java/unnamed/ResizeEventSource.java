package unnamed;

/** Something the user resizes: its offsets are logged to the tracker as "<eventName>_resize". */
public class ResizeEventSource {
    public final AnalyticsTracker tracker;
    public final String eventName;

    public ResizeEventSource(AnalyticsTracker tracker, String eventName) {
        this.tracker = tracker;
        this.eventName = eventName;
    }
}
