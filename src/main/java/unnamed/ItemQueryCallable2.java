/*
 * Runs one of two Room queries against the owner's database, chosen by queryType. Type 0 turns
 * every cursor row into an Item, decoding JSON list columns with the owner's converters and
 * building an optional Creator. Any other type reads the first column of the first row as a
 * boolean. The cursor is always closed before call returns. The statement is released at the end
 * of each boolean query, but for type 0 only when the object is finalized.
 */
package unnamed;

import android.database.Cursor;

import com.kafka.data.db.KafkaRoomDatabase_Impl;
import com.kafka.data.entities.Creator;
import com.kafka.data.entities.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ItemQueryCallable2 implements Callable {
    /**
     * 0 selects the Item list mapping; every other value selects the boolean query.
     */
    public final int queryType;
    public final RoomHolder owner;
    public final RoomStatement statement;

    public ItemQueryCallable2(RoomHolder roomHolder, RoomStatement arguments, int queryType) {
        this.queryType = queryType;
        this.owner = roomHolder;
        this.statement = arguments;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                RoomHolder owner = this.owner;
                Cursor cursor = QueryRunner.query((KafkaRoomDatabase_Impl) owner.database, this.statement);
                try {
                    // Each column index is looked up once by name, so the row loop reads by
                    // position only.
                    int itemIdIndex = CursorColumns.indexOrThrow("itemId", cursor);
                    int languageIndex = CursorColumns.indexOrThrow("language", cursor);
                    int titleIndex = CursorColumns.indexOrThrow("title", cursor);
                    int descriptionIndex = CursorColumns.indexOrThrow("description", cursor);
                    int mediaTypeIndex = CursorColumns.indexOrThrow("mediaType", cursor);
                    int coverImageIndex = CursorColumns.indexOrThrow("coverImage", cursor);
                    int collectionIndex = CursorColumns.indexOrThrow("collection", cursor);
                    int genreIndex = CursorColumns.indexOrThrow("genre", cursor);
                    int subjectIndex = CursorColumns.indexOrThrow("subject", cursor);
                    int uploaderIndex = CursorColumns.indexOrThrow("uploader", cursor);
                    int positionIndex = CursorColumns.indexOrThrow("position", cursor);
                    int ratingIndex = CursorColumns.indexOrThrow("rating", cursor);
                    int creatorIdIndex = CursorColumns.indexOrThrow("creator_id", cursor);
                    int creatorNameIndex = CursorColumns.indexOrThrow("creator_name", cursor);
                    // Sized to the row count, so adding one Item per row never grows the list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String itemId = cursor.getString(itemIdIndex);
                        // The language, collection and genre columns hold JSON text and are
                        // decoded into lists only when not null, so a NULL column yields a null
                        // list rather than an empty one.
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        JsonConverter jsonConverter = (JsonConverter) owner.converters;
                        List languages = language == null ? null : jsonConverter.fromJsonList(language);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String mediaType = cursor.isNull(mediaTypeIndex) ? null : cursor.getString(mediaTypeIndex);
                        String coverImage = cursor.isNull(coverImageIndex) ? null : cursor.getString(coverImageIndex);
                        String collection = cursor.isNull(collectionIndex) ? null : cursor.getString(collectionIndex);
                        List collections = collection == null ? null : jsonConverter.fromJsonList(collection);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        List genres = genre == null ? null : jsonConverter.fromJsonList(genre);
                        String subject = cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex);
                        String uploader = cursor.isNull(uploaderIndex) ? null : cursor.getString(uploaderIndex);
                        // Position is read as a plain int with no null check, unlike the nullable
                        // columns around it.
                        int position = cursor.getInt(positionIndex);
                        // The rating is boxed so that a NULL column stays distinct from 0.0.
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        Creator creator;
                        // A Creator is built unless both creator columns are NULL. For example,
                        // creator_id "a" with a NULL creator_name still yields a Creator, and the
                        // name is read as-is.
                        if (cursor.isNull(creatorIdIndex) && cursor.isNull(creatorNameIndex)) {
                            creator = null;
                        } else {
                            creator = new Creator(cursor.getString(creatorIdIndex), cursor.getString(creatorNameIndex));
                        }
                        arrayList.add(new Item(itemId, creator, languages, title, description, mediaType, coverImage, collections, genres, subject, uploader, position, rating));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even when a converter or a constructor
                    // throws. The statement is not released on this path.
                    cursor.close();
                }
            }
            default: {
                RoomStatement statement = this.statement;
                Cursor cursor = QueryRunner.query((KafkaRoomDatabase_Impl) this.owner.database, statement);
                try {
                    // A first row whose first column is non-zero gives TRUE, and zero gives FALSE.
                    // An empty result also gives FALSE rather than failing.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                    // The statement is released after this single run, on success or on an
                    // exception.
                    statement.release();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Type 0 releases its statement here because call never does. Other types defer to
        // Object.finalize, since call already released theirs.
        switch (this.queryType) {
            case 0:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
