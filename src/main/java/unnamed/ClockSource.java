package unnamed;

/**
 * A clock that reads the elapsed time, precisely or not.
 */
public interface ClockSource {
    long elapsed(boolean precise);
}
