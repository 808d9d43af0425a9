package unnamed;

import java.util.Collections;

/**
 * Holds the app's shared logger; its minimum level starts at Debug, so everything is written.
 */
public final class AppLogger {
    public static final LogSink logger;
    /** The same logger (AnalyticsTracker's name). */
    public static final LogSink DEFAULT;

    static {
        LogSinkConfig config = new LogSinkConfig();
        config.cachedState = LogLevel.Debug;
        config.cachedList = Collections.emptyList();
        logger = new LogSink(config);
        DEFAULT = logger;
    }

    private AppLogger() {
    }
}
