package unnamed;

/**
 * The download manager's exception: its message names what went wrong
 * ("request_with_file_path_already_exist", "blocking_call_on_ui_thread", ...). Also thrown bare
 * where a switch meets a case it does not know.
 */
public class UnknownModeException extends RuntimeException {
    public UnknownModeException() {
        super();
    }

    /** A switch that met an unknown case; the number is not kept. */
    public UnknownModeException(int unused) {
        super();
    }

    public UnknownModeException(String message) {
        super(message);
    }

    public UnknownModeException(String message, int unused) {
        super(message);
    }
}
