/*
 * Maps downloads to and from rows of the requests table. The insert and update adapters share
 * bindRow, which fills the twenty columns in COLUMNS order; the update adds the id as a
 * twenty-first value for its WHERE clause. query runs any select and rebuilds a DownloadInfo from
 * the columns that are kept. The other columns (group, priority, headers, network type, tag,
 * identifier, extras, retry counts) are written as fixed values and never read back.
 */
package unnamed;

import android.database.Cursor;

import com.tonyodev.fetch2.database.DownloadDatabase_Impl;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/** The requests table's DAO: one row per download of the namespace. */
public final class DownloadDaoHandle {
    /**
     * Both SQL strings are built from this list, so its order must match bindRow's indexes 1 to 20
     * and the twenty placeholders of the insert.
     */
    private static final String COLUMNS = "`_id`,`_namespace`,`_url`,`_file`,`_group`,`_priority`,`_headers`,`_written_bytes`,`_total_bytes`,`_status`,`_error`,`_network_type`,`_created`,`_tag`,`_enqueue_action`,`_identifier`,`_download_on_enqueue`,`_extras`,`_auto_retry_max_attempts`,`_auto_retry_attempts`";

    public final DownloadDatabase_Impl database;
    public final EntityInsertAdapter insertionAdapter;
    public final EntityDeletionAdapter updateAdapter;
    /** Deletes rows by id (the tree's requests delete statement). */
    public final Object deletionAdapter;

    public DownloadDaoHandle(DownloadDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement instead of replacing the
                // existing row.
                return "INSERT OR ABORT INTO `requests` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqlStatement statement, Object entity) {
                bindRow(statement, (DownloadInfo) entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String c() {
                // Replacing each "`,`" with "` = ?,`" turns "`_id`,`_namespace`" into "`_id` =
                // ?,`_namespace`", and the appended " = ?" closes the last column. That gives
                // twenty placeholders, so the id is also rewritten with its own value.
                return "UPDATE OR ABORT `requests` SET " + COLUMNS.replace("`,`", "` = ?,`") + " = ? WHERE `_id` = ?";
            }

            @Override
            public void e(BindableStatement statement, Object entity) {
                DownloadInfo info = (DownloadInfo) entity;
                bindRow((SqlStatement) statement, info);
                // bindRow has filled indexes 1 to 20, so index 21 is the id in the WHERE clause.
                statement.Q(21, info.getId());
            }
        };
        this.deletionAdapter = new MultiTableStatement(database, 0);
    }

    private static void bindRow(SqlStatement statement, DownloadInfo info) {
        statement.bindLong(1, info.getId());
        statement.bindString(2, info.C());
        statement.bindString(3, info.getUrl());
        statement.bindString(4, info.getFile());
        statement.bindLong(5, 0L);
        statement.bindLong(6, 0L);
        statement.bindString(7, "{}");
        statement.bindLong(8, info.getDownloaded());
        statement.bindLong(9, info.getTotal());
        // Enums are stored by ordinal, and query reads them back through values(), so reordering
        // an enum would misread the rows already stored.
        statement.bindLong(10, info.getStatus().ordinal());
        statement.bindLong(11, info.getError().ordinal());
        statement.bindLong(12, 0L);
        statement.bindLong(13, info.getCreated());
        statement.bindNull(14);
        statement.bindLong(15, info.getEnqueueAction().ordinal());
        statement.bindLong(16, 0L);
        statement.bindLong(17, info.getDownloadOnEnqueue() ? 1L : 0L);
        statement.bindString(18, "{}");
        statement.bindLong(19, 0L);
        statement.bindLong(20, 0L);
    }

    /** The rows that the query selects, with its arguments bound in order. */
    public List<DownloadInfo> query(String sql, Object... args) {
        // The statement is released in the finally block below, after the cursor is closed.
        RoomStatement statement = RoomStatement.acquire(args.length, sql);
        for (int i = 0; i < args.length; i++) {
            // SQL parameters are numbered from 1. Strings are bound as text, and anything else
            // must be a Number: a null argument fails on longValue, and a Boolean fails on the
            // cast.
            if (args[i] instanceof String) {
                statement.bindString(i + 1, (String) args[i]);
            } else {
                statement.bindLong(i + 1, ((Number) args[i]).longValue());
            }
        }
        ArrayList<DownloadInfo> rows = new ArrayList<>();
        Cursor cursor = database.query(statement);
        try {
            while (cursor.moveToNext()) {
                DownloadInfo info = new DownloadInfo();
                // Each column index is looked up by name on every row.
                info.setId(cursor.getInt(CursorColumns.indexOrThrow("_id", cursor)));
                info.setNamespace(cursor.getString(CursorColumns.indexOrThrow("_namespace", cursor)));
                info.setUrl(cursor.getString(CursorColumns.indexOrThrow("_url", cursor)));
                info.setFile(cursor.getString(CursorColumns.indexOrThrow("_file", cursor)));
                info.setDownloaded(cursor.getLong(CursorColumns.indexOrThrow("_written_bytes", cursor)));
                info.setTotal(cursor.getLong(CursorColumns.indexOrThrow("_total_bytes", cursor)));
                // A stored ordinal past the end of the enum throws ArrayIndexOutOfBoundsException.
                info.setStatus(DownloadStatus.values()[cursor.getInt(CursorColumns.indexOrThrow("_status", cursor))]);
                info.setError(FetchError.values()[cursor.getInt(CursorColumns.indexOrThrow("_error", cursor))]);
                info.setCreated(cursor.getLong(CursorColumns.indexOrThrow("_created", cursor)));
                info.setEnqueueAction(EnqueuePolicy.values()[cursor.getInt(CursorColumns.indexOrThrow("_enqueue_action", cursor))]);
                // The flag is stored as 1 or 0, so any nonzero value reads as true.
                info.setDownloadOnEnqueue(cursor.getInt(CursorColumns.indexOrThrow("_download_on_enqueue", cursor)) != 0);
                rows.add(info);
            }
        } finally {
            // The cursor and the statement are both freed even when reading a row throws. A query
            // that matches nothing returns an empty list.
            cursor.close();
            statement.release();
        }
        return rows;
    }
}
