package unnamed;

/**
 * Gives a fixed numeric id.
 */
public interface Ng {
    int a();
}
