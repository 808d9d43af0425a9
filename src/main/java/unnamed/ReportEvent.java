package unnamed;

import java.util.List;

/** The events one log source dropped, one entry per drop reason. */
public final class ReportEvent {
    public final String logSource;
    public final List<DroppedEventsInfo> logEventDropped;

    public ReportEvent(String logSource, List<DroppedEventsInfo> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
