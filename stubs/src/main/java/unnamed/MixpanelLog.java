package unnamed;

import android.util.Log;

/** Stand-in (stubs/) for the Mixpanel client's log: Android's log from WARN up. */
public final class MixpanelLog {
    public static int minLevel = Log.WARN;

    private MixpanelLog() {
    }

    public static boolean isLoggable(int level) {
        return level >= minLevel;
    }

    public static void warn(String tag, String message) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
