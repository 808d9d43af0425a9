package unnamed;

/**
 * The boxed form of an unsigned byte array: holds the bytes it was built from.
 */
public final class ByteArrayHolder {
    public final byte[] data;

    public ByteArrayHolder(byte[] data) {
        this.data = data;
    }
}
