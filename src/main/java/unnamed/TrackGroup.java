package unnamed;

import androidx.media3.common.Format;
import java.util.Comparator;

/** A group of formats of one track, which a track selection picks from (BaseTrackSelection). */
public final class TrackGroup {
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
    }
}

/** Orders formats by bitrate, highest first (kind 2, the one a track selection sorts by). */
final class FormatComparator implements Comparator<Format> {
    FormatComparator(int kind) {
    }

    @Override
    public int compare(Format a, Format b) {
        return b.bitrate - a.bitrate;
    }
}

/** One adaptation checkpoint: the total bandwidth and a track's allocated share of it. */
final class DurationSample {
    public final long totalBandwidth;
    public final long allocatedBandwidth;

    DurationSample(long totalBandwidth, long allocatedBandwidth) {
        this.totalBandwidth = totalBandwidth;
        this.allocatedBandwidth = allocatedBandwidth;
    }
}

/** The bandwidth estimate an adaptive selection reads. */
interface BandwidthMeter {
}

/** Told of an adaptive selection's events; attach is handed a new selection's listener (no engine here sends it any). */
interface EventListener {
    static void attach(EventListener listener) {
    }
}
