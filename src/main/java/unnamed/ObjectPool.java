package unnamed;

/**
 * Pool of reusable objects of at most size entries; subclasses make new objects in create.
 */
public abstract class ObjectPool {
    public final int size;

    public ObjectPool(int size) {
        this.size = size;
    }

    public abstract Object create();
}
