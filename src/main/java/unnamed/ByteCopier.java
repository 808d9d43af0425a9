package unnamed;

/**
 * Copies a range of bytes into a new array.
 */
public interface ByteCopier {
    byte[] copyRange(byte[] src, int srcOffset, int len);
}
