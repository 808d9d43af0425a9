package unnamed;

import android.content.Context;

/** The download components' watch on the network state. */
public class NetworkInfoProvider {
    public final Context context;

    public NetworkInfoProvider(Context context) {
        this.context = context;
    }

    /** Drops the network callbacks; this program registers none. */
    public void unregisterAll() {
    }
}
