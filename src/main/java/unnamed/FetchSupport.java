package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Two roles under one name: with a context and a folder it is the download manager's file
 * storage; with a namespace it keeps that namespace's download runners.
 */
public class FetchSupport extends FileStorage implements DownloadManagerCoordinator {
    public final String namespace;
    public final List<DownloadRunner> runners = new ArrayList<>();

    public FetchSupport(Context context, String cachePath) {
        super(context, cachePath);
        this.namespace = null;
    }

    public FetchSupport(String namespace, int kind) {
        super(null, null);
        this.namespace = namespace;
    }

    public void add(DownloadRunner runner) {
        synchronized (runners) {
            runners.add(runner);
        }
    }

    @Override
    public void clear() {
        synchronized (runners) {
            runners.clear();
        }
    }
}
