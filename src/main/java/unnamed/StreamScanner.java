/*
 * Tracks progress over a byte stream that arrives in chunks. scan acts only while checking is set.
 * If offset start + 1 - remaining lies before end, it records that byte's top bits and stops
 * checking; otherwise remaining grows by the chunk length.
 */
package unnamed;

public final class StreamScanner {
    public long bytesProcessed;
    public final StreamOutput source;
    public boolean checking;
    public int skip;
    public int remaining;
    public boolean finished;
    public long bytesTotal;
    public boolean atBoundary;

    public StreamScanner(StreamOutput sourceFlow) {
        this.source = sourceFlow;
    }

    public final void scan(byte[] content, int start, int end) {
        if (this.checking) {
            int index = (start + 1) - this.remaining;
            if (index < end) {
                // True only when both top bits are 0, e.g. 0x20 gives true and 0x41 gives false.
                this.atBoundary = ((content[index] & 0xc0) >> 6) == 0;
                this.checking = false;
            } else {
                this.remaining += end - start;
            }
        }
    }
}
