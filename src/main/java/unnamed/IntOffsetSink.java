package unnamed;

/**
 * Receives a pair of int offsets (x, y), as IntPairConsumer hands them on.
 */
public interface IntOffsetSink {
    void setValues(int x, int y);
}
