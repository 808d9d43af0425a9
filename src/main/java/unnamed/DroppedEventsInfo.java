package unnamed;

/** How many events were dropped for one reason (LogEventDroppedEncoder writes both). */
public final class DroppedEventsInfo {
    private final long eventsDroppedCount;
    private final int reason;

    public DroppedEventsInfo(long eventsDroppedCount, int reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }

    public long getEventsDroppedCount() {
        return eventsDroppedCount;
    }

    public int getReason() {
        return reason;
    }
}
