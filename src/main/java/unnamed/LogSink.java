package unnamed;

import android.util.Log;

/**
 * The app's logger: writes messages at or above the configured minimum level to the Android log.
 * Callers check config().getState() first, so that a message is built only when it will be written.
 */
public final class LogSink {
    private static final String TAG = "App";

    /** The logger's config: its minimum level (cachedState) and writers. */
    public final LogSinkConfig state;

    public LogSink(LogSinkConfig config) {
        this.state = config;
    }

    /** The level setting (Kotlin callers read it as config). */
    public LogSinkConfig getConfig() {
        return state;
    }

    /** The same as log. */
    public void processLog(LogLevel level, String message, Throwable throwable) {
        log(level, message, throwable);
    }

    public LogSinkConfig config() {
        return state;
    }

    public void log(LogLevel level, String message, Throwable throwable) {
        if (state.getState().compareTo(level) > 0) {
            return;
        }
        if (level == LogLevel.Error) {
            Log.e(TAG, message, throwable);
        } else {
            Log.d(TAG, message, throwable);
        }
    }
}
