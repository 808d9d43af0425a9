/*
 * Holds a reader state made of a recent text item, a download and a message as an immutable value.
 * Any of the three fields may be null. Both equals and hashCode handle null, so two states with
 * the same null fields compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.entities.DownloadItem;
import com.kafka.data.entities.RecentTextItem;

public final class ReaderViewState {
    public final RecentTextItem recentItem;
    public final DownloadItem download;
    public final ReaderMessage message;

    public ReaderViewState(RecentTextItem recentItem2, DownloadItem download2, ReaderMessage message2) {
        this.recentItem = recentItem2;
        this.download = download2;
        this.message = message2;
    }

    @Override
    public String toString() {
        return "ReaderViewState(recentItem=" + this.recentItem + ", download=" + this.download + ", message=" + this.message + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderViewState)) {
            return false;
        }
        ReaderViewState readerViewState = (ReaderViewState) obj;
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals.
        if (!Intrinsics.areEqual(this.recentItem, readerViewState.recentItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.download, readerViewState.download)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, readerViewState.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        RecentTextItem recentTextItem = this.recentItem;
        // A null field contributes 0, so with all three fields null the hash is (0 * 31 + 0) * 31
        // + 0 = 0.
        int i = 0;
        if (recentTextItem == null) {
            hashCode = 0;
        } else {
            hashCode = recentTextItem.hashCode();
        }
        int i2 = hashCode * 31;
        DownloadItem downloadItem = this.download;
        if (downloadItem == null) {
            hashCode = 0;
        } else {
            hashCode = downloadItem.hashCode();
        }
        // The running total is multiplied by 31 before each later field is added, so the order
        // recentItem, download, message affects the hash.
        int i3 = (i2 + hashCode) * 31;
        ReaderMessage readerMessage = this.message;
        if (readerMessage != null) {
            i = readerMessage.hashCode();
        }
        return i3 + i;
    }
}
