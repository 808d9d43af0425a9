/*
 * An IOException that carries an integer errorCode alongside the usual message and cause. Each of
 * the four constructors takes the code explicitly and combines it with a message, a cause, both or
 * neither.
 */
package unnamed;

import java.io.IOException;

public class ErrorCodeException extends IOException {
    public static final int DEFAULT_CODE = 0;
    public final int errorCode;
    public ErrorCodeException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public ErrorCodeException(int errorCode, Exception cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String message, Exception cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
