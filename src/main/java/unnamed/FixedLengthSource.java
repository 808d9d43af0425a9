/*
 * Wraps an okio Source that should yield exactly expectedLength bytes. It counts what passes
 * through and throws IOException when the stream ends short or runs long. In strict mode each read
 * is capped at the bytes still expected, and end-of-stream is reported once the count is met.
 * Otherwise reads are not capped, and an overrun is detected after the read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class FixedLengthSource extends ForwardingSource {
    public long bytesRead;
    public final long expectedLength;
    public final boolean strict;

    public FixedLengthSource(Source source, long expectedLength, boolean strict) {
        super(source);
        this.expectedLength = expectedLength;
        this.strict = strict;
    }


    @Override
    public final long read(Buffer sink, long n) throws IOException {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        final long bytesRead = this.bytesRead;
        final long expectedLength = this.expectedLength;
        // Once the count is already past the limit, a zero-byte read leaves the count unchanged
        // and falls through to the overrun failure below.
        if (bytesRead > expectedLength) {
            n = 0L;
        } else if (this.strict) {
            final long remaining = expectedLength - bytesRead;
            if (remaining == 0L) {
                return -1L;
            }
            // For example, with 100 expected, 90 read so far and 8192 requested, only 10 are asked
            // for.
            n = Math.min(n, remaining);
        }
        n = super.read(sink, n);
        if (n != -1L) {
            this.bytesRead += n;
        }
        long bytesRead2 = this.bytesRead;
        // Fails when the source ended before the expected count, or when the count has gone past
        // it.
        if ((bytesRead2 < expectedLength && n == -1L) || bytesRead2 > expectedLength) {
            // Drop the bytes read past the expected length before failing.
            if (n > 0L && bytesRead2 > expectedLength) {
                long size = sink.size();
                final Buffer buffer3 = new Buffer();
                buffer3.writeAll(sink);
                // For example, the sink held 50 bytes and a read of 30 took the count from 90 to
                // 120 with 100 expected. The sink now holds 80 bytes, 20 of them over the limit,
                // so 60 are moved back and the rest are cleared.
                sink.write(buffer3, size - (this.bytesRead - expectedLength));
                buffer3.clear();
            }
            throw sneakyThrow(new IOException(new StringBuilder("expected ").append(expectedLength).append(" bytes but got ").append(this.bytesRead).toString()));
        }
        return n;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves this cast unchecked, so the IOException itself propagates. The
        // RuntimeException return type only lets the caller write throw in front of the call.
        throw (T) thrown;
    }
}
