/*
 * A seek map with unknown duration that reports itself seekable and maps any requested time to
 * byte position 0.
 */
package unnamed;

public final class StaticSeekMap implements SeekMap {
    // The duration is unknown.
    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        // For time j, both returned entries are the same point (j, 0).
        SeekPoint seekPoint = new SeekPoint(j, 0L);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
