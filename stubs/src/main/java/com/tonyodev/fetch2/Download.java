package com.tonyodev.fetch2;

import android.net.Uri;

import unnamed.DownloadStatus;

/**
 * Stand-in for the download manager's (Fetch) read-only view of one download, with the members the
 * code calls under the names it calls them.
 */
public interface Download {
    int getId();

    /** The namespace (download manager instance) the download belongs to. */
    String C();

    String getUrl();

    /** Path of the file the download is written to. */
    String getFile();

    DownloadStatus getStatus();

    /** The request this download was made from. */
    Request v0();

    /** The file as a Uri. */
    Uri w0();
}
