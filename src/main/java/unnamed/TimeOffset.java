package unnamed;

/** The byte offset at which extracted data starts; OffsetTimeline shifts seek positions by it. */
public final class TimeOffset {
    public final long amount;

    public TimeOffset(long amount) {
        this.amount = amount;
    }
}
