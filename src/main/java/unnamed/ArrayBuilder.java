package unnamed;

/**
 * Growable buffer that a primitive array serializer decodes elements into. length() is the count
 * of elements written so far; toBuffer() gives the finished array of exactly that length.
 */
public abstract class ArrayBuilder {
    public abstract Object toBuffer();

    public abstract void ensureCapacity(int minimumCapacity);

    public abstract int length();
}
