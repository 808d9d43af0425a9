package unnamed;

/** A length of time: whole seconds and the nanoseconds beyond them. */
public final class DurationValue {
    public final long seconds;
    public final int nanoseconds;

    private DurationValue(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    /** nanos (0 to 999,999,999) past seconds. */
    public static DurationValue of(int nanos, long seconds) {
        return new DurationValue(seconds, nanos);
    }
}
