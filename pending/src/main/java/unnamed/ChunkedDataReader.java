/*
 * A TrackOutput that discards everything: format and sample metadata are ignored, consumed bytes
 * are skipped, and read pulls input into a scratch buffer whose contents are never used.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class ChunkedDataReader implements TrackOutput {
    /**
     * The 4096-byte size caps how much one read call can pull.
     */
    public final byte[] buffer = new byte[4096];

    @Override
    public final void format(androidx.media3.common.b format) {
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData) {
    }

    @Override
    public final void consume(ParsableBytes data, int length, int allowEndOfInput) {
        data.skip(length);
    }

    @Override
    public final int read(InputReader input, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ReadException, SourceReadException, InputException, WrappedProcessingException, StreamReadException, DataReadException {
        byte[] buffer = this.buffer;
        // Reads at most min(4096, length) bytes, so a request for 10000 bytes takes at most 4096
        // in this call.
        length = input.readBytes(buffer, 0, Math.min(buffer.length, length));
        // A result of -1 means end of input: it is returned when allowed, otherwise it becomes an
        // EOFException.
        if (length == -1) {
            if (allowEndOfInput) return -1;
            throw new EOFException();
        }
        return length;
    }
}
