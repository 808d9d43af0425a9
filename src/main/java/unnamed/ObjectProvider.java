package unnamed;

/**
 * Makes a new value on each call.
 */
public interface ObjectProvider {
    Object get();
}
