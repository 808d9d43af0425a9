package unnamed;

import android.database.Cursor;

import com.kafka.data.entities.RecentTextItem;

import java.util.concurrent.Callable;

/**
 * Runs a recent_text query and maps its first row to a RecentTextItem, or gives null when there is
 * no row. The query stays held until this object is finalized, so a flow can run it again.
 */
public final class RecentTextQuery implements Callable {
    public final RecentTextDao dao;
    public final RoomStatement query;

    public RecentTextQuery(RecentTextDao dao, RoomStatement query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = QueryRunner.query(dao.database, query);
        try {
            int fileIdColumn = CursorColumns.indexOrThrow("fileId", cursor);
            int currentPageColumn = CursorColumns.indexOrThrow("currentPage", cursor);
            int localUriColumn = CursorColumns.indexOrThrow("localUri", cursor);
            int typeColumn = CursorColumns.indexOrThrow("type", cursor);
            int pagesColumn = CursorColumns.indexOrThrow("pages", cursor);
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new RecentTextItem(cursor.getString(fileIdColumn), cursor.getInt(currentPageColumn),
                    cursor.getString(localUriColumn), RecentTextItem.Type.valueOf(cursor.getString(typeColumn)),
                    dao.converters.fromJsonList(cursor.getString(pagesColumn)));
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() throws Throwable {
        query.release();
    }
}
