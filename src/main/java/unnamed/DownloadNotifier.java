/*
 * Turns download events into system notifications, one per download, keyed by the download's id so
 * each event replaces the last notification of that download. Progress events post an ongoing
 * notification with a bar, completion and failure post a finished one, and cancel and delete
 * remove it. Every posted id is recorded in a shared set, guarded by synchronizing on the set, so
 * that release can later cancel them all.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.LinkedHashSet;
import java.util.Set;

/** Shows each download in a notification: its progress, then done or failed; gone when deleted. */
public class DownloadNotifier implements DownloadListener {
    public static final String CHANNEL = "downloads";
    public final Context context;
    private final NotificationManager manager;
    /**
     * Ids of posted notifications, in posting order. Callbacks and release may run on different
     * threads, hence the synchronized blocks.
     */
    private final Set<Integer> shown = new LinkedHashSet<>();

    public DownloadNotifier(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; below that the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
    }

    private void show(Download download, String text, int progress, boolean ongoing) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(ongoing ? android.R.drawable.stat_sys_download : android.R.drawable.stat_sys_download_done)
                .setContentTitle(Uri.parse(download.getFile()).getLastPathSegment())
                .setContentText(text)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(true);
        if (ongoing) {
            // A negative progress gives an indeterminate bar at 0; a progress of 42 gives 42 of
            // 100.
            builder.setProgress(100, Math.max(progress, 0), progress < 0);
        }
        synchronized (shown) {
            // The id is recorded before posting so that release can find it.
            shown.add(download.getId());
        }
        manager.notify(download.getId(), builder.build());
    }

    @Override
    public void onProgress(Download download) {
        int progress = ((DownloadInfo) download).getProgress();
        show(download, progress < 0 ? "Downloading" : progress + "%", progress, true);
    }

    @Override
    public void onCompleted(Download download) {
        show(download, "Downloaded", 100, false);
    }

    @Override
    public void onError(Download download, FetchError error, Throwable throwable) {
        show(download, "Download failed", 0, false);
    }

    @Override
    public void onCancelled(Download download) {
        manager.cancel(download.getId());
    }

    @Override
    public void onDeleted(Download download) {
        manager.cancel(download.getId());
    }

    /** Removes every notification it showed. */
    @Override
    public void release() {
        synchronized (shown) {
            for (int id : shown) {
                manager.cancel(id);
            }
            shown.clear();
        }
    }
}
