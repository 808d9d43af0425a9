package unnamed;

import android.os.Handler;

/** The listeners of one namespace's downloads, told on the given (main) handler. */
public class ListenerCoordinator extends ListenerHub {
    public final String namespace;
    public final GroupInfoProvider groupInfoProvider;
    public final DownloadProvider downloadProvider;

    public ListenerCoordinator(String namespace, GroupInfoProvider groupInfoProvider, DownloadProvider downloadProvider, Handler handler) {
        super(handler);
        this.namespace = namespace;
        this.groupInfoProvider = groupInfoProvider;
        this.downloadProvider = downloadProvider;
    }
}
