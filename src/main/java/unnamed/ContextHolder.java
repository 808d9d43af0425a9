package unnamed;

/**
 * Holds a context for a wrapper.
 */
public interface ContextHolder {
}
