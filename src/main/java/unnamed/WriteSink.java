package unnamed;

import java.nio.ByteBuffer;

/**
 * Where a BufferWriter writes: takes the remaining bytes of a buffer and knows how many it holds.
 */
public interface WriteSink {
    int size();

    void write(ByteBuffer buffer);
}
