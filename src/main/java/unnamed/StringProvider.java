package unnamed;

import android.util.Log;

/** The download manager's logger: messages go to the Android log under the tag, while enabled. */
public class StringProvider {
    public volatile String tag;
    public volatile boolean enabled = true;

    /** The remote config this repository reads (ComponentFactory id 30); null for the download manager's logger. */
    public RemoteConfig remoteConfig;

    public StringProvider(String tag) {
        this.tag = tag;
    }

    public StringProvider(RemoteConfig remoteConfig) {
        this("RemoteConfig");
        this.remoteConfig = remoteConfig;
    }

    /** A named key (GrpcClientCallSupport's "internal-stub-type"), made enabled or not. */
    public StringProvider(String tag, int kind, boolean enabled) {
        this(tag);
        this.enabled = enabled;
    }

    public void debug(String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public void error(String message, Throwable error) {
        if (enabled) {
            Log.e(tag, message, error);
        }
    }
}
