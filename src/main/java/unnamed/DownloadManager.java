package unnamed;

import android.content.Context;

/** The download components' view of the network. */
public class DownloadManager extends NetworkInfoProvider {
    public DownloadManager(Context context) {
        super(context);
    }
}
