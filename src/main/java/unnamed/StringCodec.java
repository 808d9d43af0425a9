package unnamed;

/**
 * Converts values to and from their string form.
 */
public interface StringCodec {
    Object decode(String text);

    String encode(Object value);
}
