/*
 * Runs a recent-audio query on the DAO's database and maps each row of the cursor to a
 * RecentAudioItem, in cursor order.
 */
package unnamed;

import android.database.Cursor;

import com.kafka.data.entities.RecentAudioItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The recent_audio rows of a query (kind 0), for the recent-audio DAO. */
public final class AudioQueryCallable implements Callable {
    public final RecentAudioDao dao;
    public final RoomStatement statement;
    public final int kind;

    public AudioQueryCallable(RecentAudioDao dao, RoomStatement statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Cursor cursor = QueryRunner.query(dao.database, statement);
        try {
            // Column indexes are looked up once by name. A missing column throws, and the finally
            // block still closes the cursor.
            int albumId = CursorColumns.indexOrThrow("albumId", cursor);
            int fileId = CursorColumns.indexOrThrow("fileId", cursor);
            int timestamp = CursorColumns.indexOrThrow("currentTimestamp", cursor);
            int duration = CursorColumns.indexOrThrow("duration", cursor);
            // The list is sized to the row count, so an empty result gives an empty list.
            List<RecentAudioItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                items.add(new RecentAudioItem(cursor.getString(albumId), cursor.getString(fileId), cursor.getLong(timestamp), cursor.getLong(duration)));
            }
            return items;
        } finally {
            cursor.close();
        }
    }
}
