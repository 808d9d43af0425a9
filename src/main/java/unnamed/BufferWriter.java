package unnamed;

/**
 * Writes count bytes of a value to a sink; returns a result the kind defines.
 */
public interface BufferWriter {
    int write(WriteSink sink, int count, Object value, int offset);
}
