package unnamed;

/**
 * The seek points around a seek time: the first at or before it, the second after it (the same
 * point when there is only one).
 */
public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
