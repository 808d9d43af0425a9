package unnamed;

/** A list of objects over an array that it grows as needed; size counts the slots in use. */
public final class ObjectList {
    public Object[] content;
    public int size;

    public ObjectList(Object[] content) {
        this.content = content;
    }
}
