package unnamed;

/**
 * A seek map that answers every query from the seek map it wraps; subclasses override the answers
 * they change.
 */
public class TimelineBase implements SeekMap {
    public final SeekMap seekMap;

    public TimelineBase(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public long getDurationUs() {
        return seekMap.getDurationUs();
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        return seekMap.getSeekPoints(timeUs);
    }

    @Override
    public boolean isSeekable() {
        return seekMap.isSeekable();
    }
}
