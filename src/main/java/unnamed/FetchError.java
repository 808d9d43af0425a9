package unnamed;

/**
 * The error of a download; NONE when there is none. The code attaches the exception that caused
 * an error to its throwable.
 */
public enum FetchError {
    NONE,
    /** An error the download manager does not name. */
    UNKNOWN,
    /** The server answered the file's request with a status other than success (404, ...). */
    REQUEST_NOT_SUCCESSFUL,
    REQUEST_WITH_FILE_PATH_ALREADY_EXIST,
    REQUEST_LIST_NOT_DISTINCT,
    BLOCKING_CALL_ON_UI_THREAD;

    public Throwable throwable;

    /** The error an exception's message names ("request_with_file_path_already_exist", ...), else UNKNOWN. */
    public static FetchError fromMessage(String message) {
        for (FetchError error : values()) {
            if (error != NONE && error.name().equalsIgnoreCase(message)) {
                return error;
            }
        }
        return UNKNOWN;
    }
}
