package unnamed;

import androidx.media3.extractor.ForwardingSeekMap;

/** A seek map that forwards to the upstream one (AudioDurationWrapper overrides its duration). */
public class AudioDuration extends ForwardingSeekMap {
    public AudioDuration(UpstreamSource upstream) {
        super(upstream);
    }
}

/** The upstream seek map. */
interface UpstreamSource extends androidx.media3.extractor.SeekMap {
}

/** An audio source's known duration. */
final class AudioSource {
    public long durationUs;
}
