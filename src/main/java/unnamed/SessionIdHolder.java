/*
 * Holds one media-metrics LogSessionId given at construction, beside a static NO_SESSION constant
 * of 0.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {
    public static final int NO_SESSION;
    public final LogSessionId sessionId;

    static {
        NO_SESSION = 0;
        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public SessionIdHolder(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
