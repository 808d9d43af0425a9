package unnamed;

import android.os.Handler;

/** The app's download manager instance, built from the download modules of its configuration. */
public class DownloadClient extends FetchCore {
    public DownloadClient(String namespace, FetchConfig configuration, HandlerWrapper workerHandler, Handler mainHandler,
            DownloadManagerCore downloadHandler, FetchLogger logger, ListenerCoordinator listeners, DownloadStore database) {
        super(namespace, configuration, workerHandler, mainHandler, downloadHandler, logger, listeners, database);
    }
}
