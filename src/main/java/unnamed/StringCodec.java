package unnamed;

/**
 * Converts between objects and byte arrays: decode reads bytes, and encode produces them.
 */
public interface StringCodec {
    Object decode(byte[] bytes);

    byte[] encode(Object value);
}
