/*
 * Runs a cancel or a delete on a batch of downloads looked up by id in the owner's
 * DownloadManagerCore database, and returns the affected records. Kind 0 cancels and any other
 * kind deletes; super(0) declares that the lambda takes no arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

public final class DownloadFetchAction extends Lambda implements Function0 {
    public final int kind;
    public final FetchCore owner;
    public final List downloadIds;

    public DownloadFetchAction(FetchCore owner2, List downloadIds2, int i) {
        super(0);
        this.kind = i;
        this.owner = owner2;
        this.downloadIds = downloadIds2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DownloadManagerCore core = this.owner.core;
                List ids = this.downloadIds;
                ArrayList downloads = CollectionsKtSorter.toArrayList(core.database.getByIds(ids));
                // cancelInfos runs on every fetched download before the status filter below, so
                // the filter only decides which records get their stored status rewritten.
                core.cancelInfos(downloads);
                ArrayList updatedDownloads = new ArrayList();
                for (Object t : downloads) {
                    DownloadInfo download = (DownloadInfo) t;
                    Intrinsics.checkNotNullParameter(download, "download");
                    // Statuses with these ordinals cannot be cancelled
                    int ordinal = download.getStatus().ordinal();
                    if (ordinal != 0 && ordinal != 4 && ordinal != 6) {
                        download.setStatus(DownloadStatus.CANCELLED);
                        download.setError(FetchError.NONE);
                        updatedDownloads.add(download);
                    }
                }
                // Only the downloads whose status was changed are written back, and only they are
                // returned.
                core.database.updateAll(updatedDownloads);
                return updatedDownloads;
            default:
                DownloadManagerCore core2 = this.owner.core;
                List deletedDownloads = CollectionsKtSorter.toArrayList(core2.database.getByIds(this.downloadIds));
                core2.deleteDownloads(deletedDownloads);
                // Returns the records as they were read before deletion, so callers can still see
                // their fields.
                return deletedDownloads;
        }
    }
}
