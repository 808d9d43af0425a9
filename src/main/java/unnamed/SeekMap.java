package unnamed;

/**
 * Maps seek times in a stream to the points a seek can start from.
 */
public interface SeekMap {
    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);

    boolean isSeekable();
}
