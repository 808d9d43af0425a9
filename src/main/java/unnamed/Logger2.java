package unnamed;

import java.util.Collections;

/**
 * Holds the app's shared logger; its minimum level starts at Debug, so everything is written.
 */
public final class Logger2 {
    public static final LogSink logger;

    static {
        StateHolder2 config = new StateHolder2();
        config.cachedState = LogLevel.Debug;
        config.cachedList = Collections.emptyList();
        logger = new LogSink(config);
    }

    private Logger2() {
    }
}
