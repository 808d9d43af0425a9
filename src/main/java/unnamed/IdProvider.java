package unnamed;

/**
 * Gives a fixed numeric id.
 */
public interface IdProvider {
    int a();
}
