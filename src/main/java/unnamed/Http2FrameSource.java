/*
 * Reads a header block that continues across CONTINUATION frames. read copies bytes of the current
 * frame, never past bytesRemaining. When that count reaches zero it skips the frame's padding,
 * ends the stream if the END_HEADERS flag (4) was set, and otherwise reads the next 9-byte frame
 * header, which must have type 9 and the same stream id. The public fields carry this frame state
 * between calls.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.internal.http2.Http2;
import okio.Buffer;
import okio.BufferedSource;
import okio.Timeout;

public final class Http2FrameSource implements ByteSource {
    public int length;
    public final BufferedSource source;
    public byte flags;
    public int streamId;
    public int bytesRemaining;
    public short pendingPadding;

    public Http2FrameSource(BufferedSource bufferedSource) {
        this.source = bufferedSource;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        // Looping means a zero-length continuation frame leads straight to reading the next
        // header.
        while (true) {
            int remaining = this.bytesRemaining;
            BufferedSource bufferedSource = this.source;
            if (remaining == 0) {
                // Current frame is exhausted: skip its padding and read the next continuation frame header.
                bufferedSource.skip(this.pendingPadding);
                this.pendingPadding = (short) 0;
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                int previousStreamId = this.streamId;
                // Both the frame length and the byte countdown start from the 3-byte length field.
                this.length = this.bytesRemaining = Http2Util.readMedium(bufferedSource);
                byte type = (byte) (bufferedSource.readByte() & 255);
                this.flags = (byte) (bufferedSource.readByte() & 255);
                Logger logger = Http2Util.LOGGER;
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(Http2.INSTANCE.frameLog(true, this.streamId, this.length, type, this.flags));
                }
                // The mask clears the reserved top bit of the stream identifier.
                this.streamId = bufferedSource.readInt() & Integer.MAX_VALUE;
                if (type != 9) {
                    Http2Util.failProtocol("%s != TYPE_CONTINUATION", Byte.valueOf(type));
                    throw null;
                } else if (this.streamId != previousStreamId) {
                    Http2Util.failProtocol("TYPE_CONTINUATION streamId changed");
                    throw null;
                }
            } else {
                // Example: with byteCount 8192 and 100 bytes left in the frame, at most 100 bytes
                // are read.
                long read = bufferedSource.read(buffer, Math.min(byteCount, remaining));
                if (read == -1) {
                    return -1L;
                }
                this.bytesRemaining -= (int) read;
                return read;
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }
}
