/*
 * Holds start and end times. The no-argument form sets both to -9223372036854775807
 * (Long.MIN_VALUE + 1); the three-argument form stores only the two times.
 */
package unnamed;

public final class TimestampRange {
    public long startTimeUs;
    public long endTimeUs;

    public TimestampRange() {
        this.startTimeUs = -9223372036854775807L;
        this.endTimeUs = -9223372036854775807L;
    }

    public TimestampRange(long startTimeUs, long endTimeUs, int marker) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
