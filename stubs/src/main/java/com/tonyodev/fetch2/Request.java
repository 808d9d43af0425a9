package com.tonyodev.fetch2;

/**
 * Stand-in for the download manager's (Fetch) download request: a URL to fetch into a file. The
 * code reads the file path as the field t (two requests for one file are not distinct).
 */
public class Request {
    public final String url;
    /** Path of the file to write. */
    public final String t;
    public boolean downloadOnEnqueue = true;

    public Request(String url, String file) {
        this.url = url;
        this.t = file;
    }

    /** Whether the download starts (QUEUED) as soon as it is enqueued, or waits (ADDED). */
    public boolean getDownloadOnEnqueue() {
        return downloadOnEnqueue;
    }
}
