package unnamed;

/**
 * The error of a download; NONE when there is none. The code attaches the exception that caused
 * an error to its throwable.
 */
public enum FetchError {
    NONE;

    public Throwable throwable;
}
