package unnamed;

/**
 * Gives the elapsed time.
 */
public interface TimeProvider {
    long elapsedTime();
}
