/*
 * Reads one ItemDetail row back from the database, mirroring how ItemDetailInsertAdapter writes
 * it. Every column index is looked up by name first. Then the first row's text columns, JSON list
 * columns, nullable rating and integer flag are rebuilt into an ItemDetail. The cursor is closed
 * in finally, and the statement is released only in finalize.
 */
package unnamed;

import android.database.Cursor;

import com.kafka.data.entities.ItemDetail;

import java.util.concurrent.Callable;

/**
 * Runs an ItemDetail query and maps its first row to an ItemDetail, or gives null when there is no
 * row. The query stays held until this object is finalized, so a flow can run it again.
 */
public final class ItemDetailQuery implements Callable {
    public final PreferencesStore dao;
    public final RoomStatement query;

    public ItemDetailQuery(PreferencesStore dao, RoomStatement query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The query runs on the store's database. The cursor is closed in finally, also when a
        // column lookup throws or when there is no row.
        Cursor cursor = QueryRunner.query(dao.database, query);
        try {
            // All fifteen column indexes are looked up before the row check, so the lookups also
            // happen for an empty result.
            int itemIdColumn = CursorColumns.indexOrThrow("itemId", cursor);
            int languageColumn = CursorColumns.indexOrThrow("language", cursor);
            int titleColumn = CursorColumns.indexOrThrow("title", cursor);
            int descriptionColumn = CursorColumns.indexOrThrow("description", cursor);
            int creatorColumn = CursorColumns.indexOrThrow("creator", cursor);
            int creatorsColumn = CursorColumns.indexOrThrow("creators", cursor);
            int collectionColumn = CursorColumns.indexOrThrow("collection", cursor);
            int mediaTypeColumn = CursorColumns.indexOrThrow("mediaType", cursor);
            int coverImageColumn = CursorColumns.indexOrThrow("coverImage", cursor);
            int filesColumn = CursorColumns.indexOrThrow("files", cursor);
            int metadataColumn = CursorColumns.indexOrThrow("metadata", cursor);
            int primaryFileColumn = CursorColumns.indexOrThrow("primaryFile", cursor);
            int subjectColumn = CursorColumns.indexOrThrow("subject", cursor);
            int ratingColumn = CursorColumns.indexOrThrow("rating", cursor);
            int accessRestrictedColumn = CursorColumns.indexOrThrow("isAccessRestricted", cursor);
            // An empty result gives null; getItemDetail turns that null into a
            // NoSuchElementException. Only the first row is ever read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // These converters are the counterparts of the ones the insert adapter uses, so each
            // list column's JSON text goes through fromJsonList.
            JsonConverter converters = dao.converters;
            // The arguments follow the ItemDetail constructor's order. itemId is read with
            // getString directly, while the other text columns go through text, so a stored NULL
            // stays null. A NULL rating stays null rather than becoming a number, and a stored 1
            // for isAccessRestricted gives true.
            return new ItemDetail(cursor.getString(itemIdColumn), text(cursor, languageColumn), text(cursor, titleColumn),
                    text(cursor, descriptionColumn), text(cursor, creatorColumn), converters.fromJsonList(cursor.getString(creatorsColumn)),
                    text(cursor, collectionColumn), text(cursor, mediaTypeColumn), text(cursor, coverImageColumn),
                    converters.fromJsonList(cursor.getString(filesColumn)), converters.fromJsonList(cursor.getString(metadataColumn)),
                    text(cursor, primaryFileColumn), converters.fromJsonList(cursor.getString(subjectColumn)),
                    cursor.isNull(ratingColumn) ? null : Double.valueOf(cursor.getDouble(ratingColumn)),
                    cursor.getInt(accessRestrictedColumn) != 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * A nullable text column: null for SQL NULL, the string otherwise.
     */
    private static String text(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }

    @Override
    public void finalize() throws Throwable {
        // The statement is released when this callable is finalized; until then, call can run the
        // same bound query again.
        query.release();
    }
}
