package unnamed;

/** Provides one kind of instance of the object graph. */
public interface InstanceProvider {
    Object get();
}
