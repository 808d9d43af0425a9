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
public class DownloadInfo implements Download {
    private int id;
    private String namespace = "";
    private String url = "";
    private String file = "";
    private long downloaded;
    private long total = -1L;
    public DownloadStatus r = DownloadStatus.NONE;
    private FetchError error = FetchError.NONE;
    private EnqueuePolicy enqueueAction = EnqueuePolicy.UPDATE_ACCORDINGLY;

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
