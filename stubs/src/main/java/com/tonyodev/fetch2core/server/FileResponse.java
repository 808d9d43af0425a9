package com.tonyodev.fetch2core.server;

/**
 * Stand-in for the download manager's (Fetch) file-server response: the values the tree's
 * FileResponseCreator reads back from a Parcel, in that order.
 */
public class FileResponse {
    public final int status;
    public final int type;
    public final int connection;
    public final long date;
    public final long contentLength;
    public final String md5;
    public final String sessionId;

    public FileResponse(int status, int type, int connection, long date, long contentLength, String md5, String sessionId) {
        this.status = status;
        this.type = type;
        this.connection = connection;
        this.date = date;
        this.contentLength = contentLength;
        this.md5 = md5;
        this.sessionId = sessionId;
    }
}
