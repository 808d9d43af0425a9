/*
 * Holds a fixed selection of tracks from one TrackGroup. The constructor copies the chosen
 * formats, sorts them with FormatComparator(2), then finds each sorted format in the group by
 * identity, so tracks holds group indices in sorted format order. Equality compares the group and
 * the tracks array, and the hash is computed on first use and cached. A static helper sums
 * per-listener allocations and gives each listener a sample with the total and its own share.
 */
package unnamed;

import androidx.media3.common.Format;
import java.util.ArrayList;
import java.util.Arrays;

public final class BaseTrackSelection {
    public final int length;
    /**
     * Set to 1 by the single-track constructor and to 0 by the adaptive one.
     */
    public int selectionReason;
    public final TrackGroup trackGroup;
    public final Format[] formats;
    /**
     * Zero means not computed yet; a hash that really is 0 is just recomputed on each call with
     * the same result.
     */
    public int cachedHashCode;
    public final int[] tracks;

    public BaseTrackSelection(TrackGroup trackGroup, int track) {
        this(trackGroup, new int[]{track});
        this.selectionReason = 1;
    }

    /**
     * builders and allocations are index-aligned, and allocations needs at least builders.size()
     * entries; null builders are skipped. Example: allocations {100, 300} give a total of 400, so
     * builder 0 gets (400, 100) and builder 1 gets (400, 300).
     */
    public static void notifyListeners(ArrayList builders, long[] allocations) {
        long total = 0;
        for (long allocation : allocations) {
            total += allocation;
        }
        for (int i = 0; i < builders.size(); i++) {
            ArgsBuilder argsBuilder = (ArgsBuilder) builders.get(i);
            if (argsBuilder != null) {
                argsBuilder.add(new DurationSample(total, allocations[i]));
            }
        }
    }

    public final void enable() {
    }

    public final void disable() {
    }

    public final Format getFormat(int index) {
        return this.formats[index];
    }

    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection baseTrackSelection = (BaseTrackSelection) obj;
        return this.trackGroup.equals(baseTrackSelection.trackGroup) && Arrays.equals(this.tracks, baseTrackSelection.tracks);
    }

    public final int size() {
        return this.tracks.length;
    }

    public void release() {
    }

    public void setAllowDiscard(boolean allow) {
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = Arrays.hashCode(this.tracks) + (System.identityHashCode(this.trackGroup) * 31);
        }
        return this.cachedHashCode;
    }

    public void onPlaybackSpeedChanged(float speed) {
        int reason = this.selectionReason;
    }

    public final void setPlaybackSpeed(float speed) {
    }

    public void onResume() {
    }

    public BaseTrackSelection(TrackGroup trackGroup, int[] trackIndices) {
        long[] allocations;
        // An empty index array fails checkState, and the getClass() call throws
        // NullPointerException on a null group.
        androidx.media3.common.util.Assertions.checkState(trackIndices.length > 0);
        trackGroup.getClass();
        this.trackGroup = trackGroup;
        this.length = trackIndices.length;
        this.formats = new Format[this.length];
        for (int i = 0; i < trackIndices.length; i++) {
            // Each index must lie inside trackGroup.formats, otherwise an
            // ArrayIndexOutOfBoundsException is thrown.
            this.formats[i] = trackGroup.formats[trackIndices[i]];
        }
        Arrays.sort(this.formats, new FormatComparator(2));
        this.tracks = new int[this.length];
        int index = 0;
        while (true) {
            int count = this.length;
            if (index >= count) {
                allocations = new long[count];
                return;
            }
            TrackGroup group = this.trackGroup;
            Format format = this.formats[index];
            // Position of the sorted format inside the group, or -1 when it is not there.
            int position = 0;
            while (true) {
                Format[] groupFormats = group.formats;
                if (position >= groupFormats.length) {
                    position = -1;
                    break;
                } else if (format == groupFormats[position]) {
                    break;
                } else {
                    position++;
                }
            }
            // Index i of tracks matches index i of the sorted formats, not the order of
            // trackIndices.
            this.tracks[index] = position;
            index++;
        }
    }

    public BaseTrackSelection(TrackGroup trackGroup, int[] trackIndices, BandwidthMeter bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, EventListener eventListener) {
        this(trackGroup, trackIndices);
        // Runs after the delegated constructor, replacing its selection reason with 0.
        this.selectionReason = 0;
        if (minDurationToRetainAfterDiscardMs < minDurationForQualityIncreaseMs) {
            androidx.media3.common.util.Log.w("AdaptiveTrackSelection", "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs");
        }
        EventListener.attach(eventListener);
    }
}
