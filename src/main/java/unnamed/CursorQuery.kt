/*
 * Turns the download_requests rows of a bound query into DownloadRequest objects, reading the four
 * columns by name. Whether the query returns a list or a single row depends on all. The cursor is
 * closed and the statement released in a finally, whatever the outcome.
 */
package unnamed

import com.kafka.data.entities.DownloadRequest
import java.util.concurrent.Callable

/** Runs a download_requests query: its first row (or null), or every row when [all] is set. */
class CursorQuery @JvmOverloads constructor(
    @JvmField val dao: DownloadRequestDao,
    @JvmField val query: RoomStatement,
    @JvmField val all: Boolean = false,
) : Callable<Any?> {
    override fun call(): Any? {
        val cursor = QueryRunner.query(dao.__db, query)
        try {
            // The columns are looked up before any row is read, so a query that lacks one throws
            // here, and the finally still closes everything.
            val id = CursorColumns.indexOrThrow("id", cursor)
            val type = CursorColumns.indexOrThrow("entity_type", cursor)
            val requestId = CursorColumns.indexOrThrow("request_id", cursor)
            val createdAt = CursorColumns.indexOrThrow("created_at", cursor)
            val rows = ArrayList<DownloadRequest>()
            // When all is false, the loop stops once one row is in the list. For example, three
            // matching rows give only the first, and the cursor moves no further.
            while (cursor.moveToNext() && (all || rows.isEmpty())) {
                rows.add(
                    DownloadRequest(
                        cursor.getString(id),
                        DownloadRequestDao.stringToType(dao, cursor.getString(type)),
                        cursor.getInt(requestId),
                        dao.__downloadRequestStatusObjectAdapter.parseDateTime(cursor.getString(createdAt)),
                    )
                )
            }
            return if (all) rows else rows.firstOrNull()
        } finally {
            cursor.close()
            query.release()
        }
    }
}
