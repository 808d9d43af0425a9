/*
 * Mutable per-stream state for parsing a video elementary stream. It holds the sample output, SPS
 * and PPS records kept by id, the active slice header records, timing fields, and flags for key
 * frames and output. The constructor sets up empty id maps, fresh header records and a 128-byte
 * scratch buffer that the bit reader shares.
 */
package unnamed;

import android.util.SparseArray;

public final class PesStreamState {
    public final SampleOutput bitstream;
    public SliceHeaderData activePps;
    public SliceHeaderData activeSps;
    public int sequenceIndex;
    /**
     * Reads from the same array as scratchBuffer at construction, so bytes written there can be
     * read through it.
     */
    public final NalBitArray bitReader;
    public long presentationTimeUs;
    public byte[] scratchBuffer;
    public final SparseArray pesSpsByIdArray;
    public final SparseArray pesPpsByIdArray;
    public final boolean allowRandomAccess;
    public final boolean allowSeiParsing;
    public boolean isKeyFrame;
    public int pictureIndex;
    public long pendingTimeUs;
    public long baseTimeUs;
    public long lastTimeUs;
    public boolean hasSps;
    public boolean hasPps;
    public boolean hasOutputFrame;

    public PesStreamState(SampleOutput bitstream, boolean allowRandomAccess, boolean allowSeiParsing) {
        this.bitstream = bitstream;
        this.allowRandomAccess = allowRandomAccess;
        this.allowSeiParsing = allowSeiParsing;
        this.pesSpsByIdArray = new SparseArray<>();
        this.pesPpsByIdArray = new SparseArray<>();
        this.activeSps = new SliceHeaderData();
        this.activePps = new SliceHeaderData();
        // The scratch buffer starts at 128 bytes.
        byte[] buffer = new byte[128];
        this.scratchBuffer = buffer;
        // The reader wraps the scratch buffer with zero length, so it starts with no readable
        // bytes.
        this.bitReader = new NalBitArray(buffer, 0, 0);
        this.isKeyFrame = false;
        this.hasOutputFrame = false;
        // The fresh active PPS record is marked as having no slice type and as not complete.
        SliceHeaderData header = this.activePps;
        header.hasSliceType = false;
        header.isComplete = false;
    }
}
