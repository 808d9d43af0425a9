/*
 * One Runnable class carrying either of two deferred calls, chosen by kind: the first constructor
 * queues a ScheduledTask.handleDownload call, and the second queues a static
 * SQLiteDocumentOverlayCache.a call. run casts the loosely typed fields back according to kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Set only by the constructors; the casts in run hold only while each kind keeps the field
     * types that its constructor stores.
     */
    public final int kind;
    public final int count;
    public final Object extras;
    public final Serializable payload;
    public final Object target;

    public DispatchRunnable2(ScheduledTask target, DownloadInfo payload, List extras, int count) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.extras = extras;
        this.count = count;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DownloadInfo download = (DownloadInfo) this.payload;
                Intrinsics.checkNotNullParameter(download, "$download");
                ((ScheduledTask) this.target).handleDownload(download, (List) this.extras, this.count);
                return;
            default:
                // Every kind other than 0 takes this branch, passing the cache, bytes, count and
                // map in that order.
                SQLiteDocumentOverlayCache.a((SQLiteDocumentOverlayCache) this.target, (byte[]) this.payload, this.count, (Map) this.extras);
                return;
        }
    }

    public DispatchRunnable2(SQLiteDocumentOverlayCache sqliteDocumentOverlayCache, byte[] bytes, int count, Map map) {
        this.kind = 1;
        this.target = sqliteDocumentOverlayCache;
        this.payload = bytes;
        this.count = count;
        this.extras = map;
    }
}
