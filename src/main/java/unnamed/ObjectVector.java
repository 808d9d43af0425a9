package unnamed;

/** An array of which the first size entries are in use; content and size are read directly. */
public class ObjectVector {
    public Object[] content = new Object[0];
    public int size;
}
