package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(Buffer2 sink, long byteCount);
    IoTimeout timeout();
}
