/*
 * Unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class AudioDeviceException extends AndroidRuntimeException {

    public AudioDeviceException(String message) {
        super(message);
    }
}
