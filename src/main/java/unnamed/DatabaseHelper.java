/*
 * Wraps one namespace's Room database of download requests. The constructor opens the file named
 * after the namespace. Each read and write first checks the closed flag and throws once close has
 * run. Writes go through the request DAO's insertion, update and deletion adapters, and reads go
 * through its query with bound arguments.
 */
package unnamed;

import android.content.Context;

import com.tonyodev.fetch2.database.DownloadDatabase_Impl;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/** A namespace's database of downloads (the requests table), opened on construction. */
public class DatabaseHelper {
    /** Counts every stored download. */
    public final String queryAll = "SELECT _id FROM requests";
    /** Counts the downloads waiting or running. */
    public final String queryPending = "SELECT _id FROM requests WHERE _status = " + DownloadStatus.QUEUED.ordinal()
            + " OR _status = " + DownloadStatus.DOWNLOADING.ordinal();
    public final String namespace;
    public final DownloadDatabase_Impl roomDatabase;
    public final SqliteDatabaseHandle db;
    /** The components this database serves; their storage holds the parts to clean up. */
    public volatile FetchComponents dispatcher;
    /**
     * Volatile, so a close on one thread is seen by checks on others. Only close sets it, and it
     * never goes back to false.
     */
    private volatile boolean closed;

    public DatabaseHelper(Context context, String namespace) {
        this.namespace = namespace;
        this.roomDatabase = new DownloadDatabase_Impl();
        roomDatabase.init(context, namespace + ".db", true);
        this.db = roomDatabase.getOpenDatabase();
    }

    public void throwIfClosed() {
        if (closed) {
            throw new UnknownModeException("database is closed");
        }
    }

    /** Stores a new download; the pair holds it and whether it was stored. */
    public Pair insert(DownloadInfo info) {
        throwIfClosed();
        long row = roomDatabase.requestDao().insertionAdapter.insertAndReturnId(info);
        // A returned row id of -1 makes the pair's second part false. The info is returned either
        // way.
        return new Pair(info, row != -1L);
    }

    public void update(DownloadInfo info) {
        throwIfClosed();
        roomDatabase.requestDao().updateAdapter.handle(info);
    }

    public void updateAll(List infos) {
        throwIfClosed();
        roomDatabase.requestDao().updateAdapter.handleMultiple(infos);
    }

    public void delete(DownloadInfo info) {
        throwIfClosed();
        ((EntityDeletionAdapter) roomDatabase.requestDao().deletionAdapter).handle(info);
    }

    public DownloadInfo findByPath(String file) {
        throwIfClosed();
        List<DownloadInfo> rows = roomDatabase.requestDao().query("SELECT * FROM requests WHERE _file = ?", file);
        // Only the first matching row is returned; no match gives null.
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<DownloadInfo> getByIds(List ids) {
        throwIfClosed();
        // An empty id list returns an empty list without running a query.
        if (ids.isEmpty()) {
            return Collections.emptyList();
        }
        StringBuilder sql = new StringBuilder("SELECT * FROM requests WHERE _id IN (");
        for (int i = 0; i < ids.size(); i++) {
            // One placeholder per id: three ids give IN (?,?,?), bound in list order by toArray.
            sql.append(i == 0 ? "?" : ",?");
        }
        return roomDatabase.requestDao().query(sql.append(")").toString(), ids.toArray());
    }

    public List<DownloadInfo> getAll() {
        throwIfClosed();
        return roomDatabase.requestDao().query("SELECT * FROM requests ORDER BY _created ASC, _id ASC");
    }

    /** The queued downloads in the order they start. */
    public List<DownloadInfo> getPending(QueueSortOrder order) {
        throwIfClosed();
        // Only DESC puts the newest first; any other order, null included, gives ASC. Priority
        // always sorts highest first, ahead of creation time.
        String direction = order == QueueSortOrder.DESC ? "DESC" : "ASC";
        return new ArrayList<>(roomDatabase.requestDao().query("SELECT * FROM requests WHERE _status = ? ORDER BY _priority DESC, _created "
                + direction, DownloadStatus.QUEUED.ordinal()));
    }

    public void close() {
        // A second close does nothing. The flag is set before the database closes, so later calls
        // fail the check.
        if (!closed) {
            closed = true;
            roomDatabase.close();
        }
    }
}
