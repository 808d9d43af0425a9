package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Helpers of the call streams. */
public final class StreamUtils {
    public static final Logger LOGGER = Logger.getLogger(StreamUtils.class.getName());

    private StreamUtils() {
    }

    /** Closes the message, logging a failure instead of throwing it. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LOGGER.log(Level.WARNING, "exception thrown in close", e);
        }
    }
}
