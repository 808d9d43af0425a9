/*
 * Runs one download on the calling thread. It resets the download's counters, requests the URL
 * through the FetchDownloader, streams the body into the target file in 8 KB chunks, and ends by
 * storing and reporting COMPLETED or FAILED. Each state goes to the DownloadStore before the
 * listener hears of it. Another thread stops the task by setting interrupted, which the copy loop
 * and every report check.
 */
package unnamed;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Moves one download's bytes from the server into its file, storing and reporting progress at
 * most once per interval, then the outcome (COMPLETED or FAILED). Once interrupted it stops and
 * stores and reports nothing more: whoever interrupted it has set the download's state.
 */
public class DownloadTask implements Runnable {
    public final DownloadInfo download;
    public final FetchDownloader downloader;
    public final DownloadStore store;
    public DownloadListener listener;
    public final long progressInterval;
    /**
     * Volatile because DownloadRunner.cancel and shutdown set it from another thread while the
     * copy loop polls it.
     */
    public volatile boolean interrupted;

    public DownloadTask(DownloadInfo download, FetchDownloader downloader, DownloadStore store, DownloadListener listener, long progressInterval) {
        this.download = download;
        this.downloader = downloader;
        this.store = store;
        this.listener = listener;
        this.progressInterval = progressInterval;
    }

    /** The task reports to the listener's callback from now on. */
    public void addListener(TaskListener listener) {
        this.listener = listener.callback;
    }

    @Override
    public void run() {
        // A rerun starts from zero, matching FileOutputStream rewriting the file from its start.
        download.setStatus(DownloadStatus.DOWNLOADING);
        download.setError(FetchError.NONE);
        download.setDownloaded(0L);
        report();
        try (Response response = downloader.execute(download.getUrl())) {
            if (!response.isSuccessful()) {
                throw new HttpFailure(response.code());
            }
            ResponseBody body = response.body();
            // OkHttp gives -1 for an unknown length; both that and 0 are stored as -1.
            download.setTotal(body.contentLength() > 0L ? body.contentLength() : -1L);
            File file = new File(download.getFile());
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            long lastReport = System.currentTimeMillis();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while (!interrupted && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    download.setDownloaded(download.getDownloaded() + read);
                    // With an interval of 500 ms and a chunk every 100 ms, about one chunk in five
                    // reports.
                    if (System.currentTimeMillis() - lastReport >= progressInterval) {
                        lastReport = System.currentTimeMillis();
                        report();
                    }
                }
            }
            if (interrupted) {
                return;
            }
            // The total becomes the bytes actually received, which replaces a -1 unknown length.
            download.setTotal(download.getDownloaded());
            download.setStatus(DownloadStatus.COMPLETED);
            store.update(download);
            listener.onCompleted(download);
        } catch (IOException | RuntimeException e) {
            // A failure after an interrupt is neither stored nor reported.
            if (interrupted) {
                return;
            }
            FetchError error = e instanceof HttpFailure ? FetchError.REQUEST_NOT_SUCCESSFUL : FetchError.UNKNOWN;
            error.throwable = e;
            download.setStatus(DownloadStatus.FAILED);
            download.setError(error);
            store.update(download);
            listener.onError(download, error, e);
        }
    }

    private void report() {
        if (!interrupted) {
            store.update(download);
            listener.onProgress(download);
        }
    }

    /** The server answered with a status other than success. */
    static final class HttpFailure extends IOException {
        HttpFailure(int code) {
            // A 404 gives "request_not_successful: HTTP 404", which run maps to
            // REQUEST_NOT_SUCCESSFUL.
            super("request_not_successful: HTTP " + code);
        }
    }
}
