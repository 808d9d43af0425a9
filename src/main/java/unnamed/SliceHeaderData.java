package unnamed;

/** A video slice header's state (PesStreamState): whether it has its slice type and is complete. */
public final class SliceHeaderData {
    public boolean hasSliceType;
    public boolean isComplete;
}

/** Where the stream's samples are written. */
interface SampleOutput {
}

/** A bit reader over a NAL unit's bytes from offset to limit. */
final class NalBitArray {
    public byte[] data;
    public int offset;
    public int limit;

    NalBitArray(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
