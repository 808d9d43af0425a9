package com.tonyodev.fetch2.database;

import android.net.Uri;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;

import unnamed.DownloadStatus;
import unnamed.EnqueuePolicy;
import unnamed.FetchError;

import java.io.File;

/**
 * Stand-in for the download manager's (Fetch) stored download: one row of the requests table that
 * the tree's RoomSchemaDelegate creates. The code writes the status field directly as r.
 */
public class DownloadInfo implements Download, java.io.Serializable {
    private int id;
    private String namespace = "";
    private String url = "";
    private String file = "";
    private long downloaded;
    private long total = -1L;
    public DownloadStatus r = DownloadStatus.NONE;
    private FetchError error = FetchError.NONE;
    private EnqueuePolicy enqueueAction = EnqueuePolicy.UPDATE_ACCORDINGLY;
    private boolean downloadOnEnqueue = true;
    private long created = System.currentTimeMillis();

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String C() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    /** Size in bytes, -1 while unknown. */
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public DownloadStatus getStatus() {
        return r;
    }

    public void setStatus(DownloadStatus status) {
        this.r = status;
    }

    public FetchError getError() {
        return error;
    }

    public void setError(FetchError error) {
        this.error = error;
    }

    public EnqueuePolicy getEnqueueAction() {
        return enqueueAction;
    }

    public void setEnqueueAction(EnqueuePolicy enqueueAction) {
        this.enqueueAction = enqueueAction;
    }

    public boolean getDownloadOnEnqueue() {
        return downloadOnEnqueue;
    }

    public void setDownloadOnEnqueue(boolean downloadOnEnqueue) {
        this.downloadOnEnqueue = downloadOnEnqueue;
    }

    /** When the download was first stored, in milliseconds since the epoch. */
    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    /** Percent downloaded, 0 to 100, or -1 while the size is unknown. */
    public int getProgress() {
        if (total < 1L) {
            return -1;
        }
        return downloaded >= total ? 100 : (int) (downloaded * 100L / total);
    }

    @Override
    public Request v0() {
        return new Request(url, file);
    }

    /** A content or file URI is taken as written; a plain path becomes a file URI. */
    @Override
    public Uri w0() {
        Uri uri = Uri.parse(file);
        return uri.getScheme() != null ? uri : Uri.fromFile(new File(file));
    }

    @Override
    public String toString() {
        return "DownloadInfo(id=" + id + ", namespace='" + namespace + "', url='" + url + "', file='" + file
                + "', downloaded=" + downloaded + ", total=" + total + ", status=" + r + ", error=" + error + ")";
    }
}
