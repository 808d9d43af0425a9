/*
 * Okio source that is also Closeable and restates read and timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public interface ByteSource extends Closeable, Source {
    long read(Buffer sink, long byteCount) throws IOException;
    Timeout timeout();
}
