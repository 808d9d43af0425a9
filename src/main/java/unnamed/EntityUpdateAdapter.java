/*
 * Builds and binds UPDATE OR REPLACE statements for one of two tables, chosen by kind: 0 means
 * ItemDetail, and any other value means recent_search. createQuery supplies the SQL text with
 * positional placeholders, and bind fills them from one entity in the same column order. In both
 * statements the last placeholder takes the key for the WHERE clause. The owner object supplies
 * the JSON converters, and its runtime type must match kind: a PreferencesStore for 0, a
 * RecentSearchDao otherwise. A mismatch fails with ClassCastException at the cast in bind.
 */
package unnamed;

import com.kafka.data.db.KafkaRoomDatabase_Impl;
import com.kafka.data.entities.ItemDetail;
import com.kafka.data.entities.RecentSearch;
import com.kafka.data.model.MediaType;

import java.util.List;

public final class EntityUpdateAdapter extends EntityUpdateAdapterBase {
    /**
     * Selects both the SQL text and the binding branch, so one instance always binds the table its
     * own query names.
     */
    public final int kind;
    /**
     * Source of the converters; it is cast to a different type in each branch of bind.
     */
    public final Object owner;

    public EntityUpdateAdapter(Object owner, KafkaRoomDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "UPDATE OR REPLACE `ItemDetail` SET `itemId` = ?,`language` = ?,`title` = ?,`description` = ?,`creator` = ?,`creators` = ?,`collection` = ?,`mediaType` = ?,`coverImage` = ?,`files` = ?,`metadata` = ?,`primaryFile` = ?,`subject` = ?,`rating` = ?,`isAccessRestricted` = ? WHERE `itemId` = ?";
            default:
                return "UPDATE OR REPLACE `recent_search` SET `id` = ?,`search_term` = ?,`filters` = ?,`media_types` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                {
                    // The entity must be an ItemDetail when kind is 0, or this cast throws.
                    ItemDetail detail = (ItemDetail) entity;
                    statement.bindString(1, detail.getItemId());
                    // Nullable text columns bind an explicit SQL NULL, not a null string.
                    if (detail.getLanguage() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, detail.getLanguage());
                    }
                    if (detail.getTitle() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, detail.getTitle());
                    }
                    if (detail.getDescription() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, detail.getDescription());
                    }
                    if (detail.getCreator() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, detail.getCreator());
                    }
                    // List-valued columns (creators, files, metadata, subject) are stored as JSON
                    // text produced by the owner's converters.
                    PreferencesStore store = (PreferencesStore) this.owner;
                    statement.bindString(6, store.converters.toJsonList(detail.getCreators()));
                    if (detail.getCollection() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, detail.getCollection());
                    }
                    if (detail.getMediaType() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, detail.getMediaType());
                    }
                    if (detail.getCoverImage() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, detail.getCoverImage());
                    }
                    List<String> files = detail.getFiles();
                    JsonConverter converters = store.converters;
                    statement.bindString(10, converters.toJsonList(files));
                    statement.bindString(11, converters.toJsonList(detail.getMetadata()));
                    if (detail.getPrimaryFile() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, detail.getPrimaryFile());
                    }
                    statement.bindString(13, converters.toJsonList(detail.getSubject()));
                    // Rating is a boxed Double and is unboxed only after the null check, so a
                    // missing rating binds NULL instead of throwing.
                    if (detail.getRating() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindDouble(14, detail.getRating());
                    }
                    // The boolean is stored as an integer: true becomes 1 and false becomes 0.
                    statement.bindLong(15, (long) (detail.isAccessRestricted() ? 1 : 0));
                    // Placeholder 16 is the WHERE key and gets the same item id as column 1, so
                    // the row that matches is the one being rewritten.
                    statement.bindString(16, detail.getItemId());
                    return;
                }
            default:
                {
                    RecentSearch search = (RecentSearch) entity;
                    statement.bindLong(1, search.getId());
                    statement.bindString(2, search.getSearchTerm());
                    // For recent_search the owner must be a RecentSearchDao, whose converters turn
                    // filters and media types into JSON text.
                    RecentSearchDao dao = (RecentSearchDao) this.owner;
                    statement.bindString(3, dao.converters.toSearchFilterJson(search.getFilters()));
                    List<MediaType> mediaTypes = search.getMediaTypes();
                    statement.bindString(4, dao.converters.toMediaTypeJson(mediaTypes));
                    // Placeholder 5 repeats the id for the WHERE clause, as placeholder 16 does
                    // for ItemDetail.
                    statement.bindLong(5, search.getId());
                    return;
                }
        }
    }
}
