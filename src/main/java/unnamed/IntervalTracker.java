/*
 * Tracks how regular a stream of timestamps is. The second sample fixes lastDelta as the reference
 * interval. Each later interval is added to deltaSum and deltaCount when it differs from that
 * reference by at most 1000000; otherwise it flags its slot in a 15-entry ring. isReady therefore
 * requires more than 15 samples and no flagged slot left.
 */
package unnamed;

import java.util.Arrays;

public final class IntervalTracker {
    public final boolean[] outlierFlags;
    public long sampleCount;
    public long firstTimestamp;
    public long lastTimestamp;
    public long deltaSum;
    public long deltaCount;
    public long lastDelta;
    public int outlierCount;

    public IntervalTracker() {
        this.outlierFlags = new boolean[15];
    }

    public final boolean isReady() {
        return this.sampleCount > 15L && this.outlierCount == 0;
    }

    public final void addSample(long timestamp) {
        if(this.sampleCount == 0L) {
            this.firstTimestamp = timestamp;
        }
        else if(this.sampleCount == 1L) {
            this.lastDelta = timestamp - this.firstTimestamp;
            this.deltaSum = this.lastDelta;
            this.deltaCount = 1L;
        }
        else {
            long timestampDelta = timestamp - this.lastTimestamp;
            // Slots cycle with sampleCount, so a flag set at sample 17 (slot 2) can be cleared
            // only by a regular interval at sample 32 or later.
            int slot = ((int)(this.sampleCount % 15L));
            long deltaVariation = Math.abs(timestampDelta - this.lastDelta);
            if(deltaVariation <= 1000000L) {
                ++this.deltaCount;
                this.deltaSum += timestampDelta;
                if(this.outlierFlags[slot]) {
                    this.outlierFlags[slot] = false;
                    --this.outlierCount;
                }
            }
            else if(!this.outlierFlags[slot]) {
                this.outlierFlags[slot] = true;
                ++this.outlierCount;
            }
        }

        ++this.sampleCount;
        this.lastTimestamp = timestamp;
    }

    /**
     * Timestamps and lastDelta keep their values here; with sampleCount at 0, the next two samples
     * overwrite them.
     */
    public final void reset() {
        this.sampleCount = 0L;
        this.deltaCount = 0L;
        this.deltaSum = 0L;
        this.outlierCount = 0;
        Arrays.fill(this.outlierFlags, false);
    }
}
