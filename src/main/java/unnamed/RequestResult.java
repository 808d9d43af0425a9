package unnamed;

/**
 * The outcome of a request.
 */
public interface RequestResult {
    void setEnabled(boolean enabled);
}
