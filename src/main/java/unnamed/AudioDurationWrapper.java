/*
 * An AudioDuration whose duration is read from the AudioSource's durationUs field on every call.
 */
package unnamed;

public final class AudioDurationWrapper extends AudioDuration {
    public final AudioSource source;

    public AudioDurationWrapper(AudioSource source, UpstreamSource upstream) {
        super(upstream);
        this.source = source;
    }

    @Override
    public final long getDurationUs() {
        return this.source.durationUs;
    }
}
