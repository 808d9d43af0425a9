/*
 * An immutable record of one download: its id, fractional progress, status, target Uri and an
 * optional size text. equals, hashCode and toString cover all five fields; fileUri must be
 * non-null, while sizeStatus may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class FileDownloadInfo {
    public final int id;
    public final float progress;
    public final DownloadStatus status;
    public final Uri fileUri;
    public final String sizeStatus;

    public FileDownloadInfo(int id, float progress, DownloadStatus status, Uri fileUri, String sizeStatus) {
        Intrinsics.checkParameterIsNotNull(fileUri, "fileUri");
        this.id = id;
        this.progress = progress;
        this.status = status;
        this.fileUri = fileUri;
        this.sizeStatus = sizeStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileDownloadInfo)) return false;
        FileDownloadInfo that = (FileDownloadInfo) other;
        if (this.id != that.id) return false;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, unlike ==.
        if (Float.compare(this.progress, that.progress) != 0) return false;
        // status is compared by reference.
        if (this.status != that.status) return false;
        if (!Intrinsics.areEqual(this.fileUri, that.fileUri)) return false;
        return Intrinsics.areEqual(this.sizeStatus, that.sizeStatus);
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the result with a multiplier of 31, and sizeStatus adds 0 when
        // it is null, matching the null-tolerant equals.
        int result = Integer.hashCode(this.id) * 31;
        result = DecodeUtils.mixHash(this.progress, result, 31);
        result = (this.status.hashCode() + result) * 31;
        result = (this.fileUri.hashCode() + result) * 31;
        return result + (this.sizeStatus == null ? 0 : this.sizeStatus.hashCode());
    }

    @Override
    public final String toString() {
        // The printed type name is DownloadInfo, not the class name.
        StringBuilder sb = new StringBuilder("DownloadInfo(id=");
        sb.append(this.id).append(", progress=").append(this.progress).append(", status=").append(this.status).append(", fileUri=").append(this.fileUri).append(", sizeStatus=");
        return StringBuilders.appendClosing(sb, this.sizeStatus, ")");
    }
}
