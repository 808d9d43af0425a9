/*
 * Runs the statement against the DAO's database and turns every cursor row into a RecentSearch,
 * returning them in cursor order.
 */
package unnamed;

import android.database.Cursor;

import com.kafka.data.db.KafkaRoomDatabase_Impl;
import com.kafka.data.entities.RecentSearch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads a query's rows for a DAO; kind 9: the recent_search rows as RecentSearch. */
public final class RoomQueryCallable implements Callable<List<Object>> {
    public final int kind;
    public final Object dao;
    public final RoomStatement statement;

    public RoomQueryCallable(int kind, Object dao, RoomStatement statement) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<Object> call() {
        RecentSearchDao recentSearchDao = (RecentSearchDao) dao;
        Cursor cursor = QueryRunner.query(recentSearchDao.database, statement);
        try {
            // All four columns are looked up once before the loop; a missing one throws before any
            // row is read.
            int idIndex = CursorColumns.indexOrThrow("id", cursor);
            int termIndex = CursorColumns.indexOrThrow("search_term", cursor);
            int filtersIndex = CursorColumns.indexOrThrow("filters", cursor);
            int mediaTypesIndex = CursorColumns.indexOrThrow("media_types", cursor);
            // getCount sizes the list up front, and an empty result gives an empty list, not null.
            List<Object> searches = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                JsonConverter converters = recentSearchDao.converters;
                // id and search_term are read as they are; the filters and media_types text goes
                // through the DAO's converters.
                searches.add(new RecentSearch(cursor.getLong(idIndex), cursor.getString(termIndex),
                        converters.fromSearchFilterJson(cursor.getString(filtersIndex)),
                        converters.fromMediaTypeJson(cursor.getString(mediaTypesIndex))));
            }
            return searches;
        } finally {
            // Closing in finally releases the cursor even when a conversion throws.
            cursor.close();
        }
    }
}
