/*
 * Binds an ItemDetail's fifteen columns into an INSERT statement. List fields are turned into JSON
 * text through the store's converters, and nullable fields are bound as SQL NULL.
 */
package unnamed;

import com.kafka.data.entities.ItemDetail;

/** Inserts ItemDetail rows; a row whose itemId is already stored fails the insert (see PreferencesStore.upsert). */
public final class ItemDetailInsertAdapter extends EntityInsertAdapter {
    public final PreferencesStore dao;

    public ItemDetailInsertAdapter(PreferencesStore dao, StatementDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // The placeholders follow the column order, and bind fills them by the same indexes, 1
        // through 15.
        return "INSERT INTO `ItemDetail` (`itemId`,`language`,`title`,`description`,`creator`,`creators`,`collection`,`mediaType`,`coverImage`,`files`,`metadata`,`primaryFile`,`subject`,`rating`,`isAccessRestricted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object entity) {
        // The entity must be an ItemDetail, or this cast throws.
        ItemDetail detail = (ItemDetail) entity;
        // The store's converters turn the creators, files, metadata and subject lists into text
        // columns.
        JsonConverter converters = dao.converters;
        statement.bindString(1, detail.getItemId());
        bindText(statement, 2, detail.getLanguage());
        bindText(statement, 3, detail.getTitle());
        bindText(statement, 4, detail.getDescription());
        bindText(statement, 5, detail.getCreator());
        // List columns are bound with bindString, as the converters' JSON text.
        statement.bindString(6, converters.toJsonList(detail.getCreators()));
        bindText(statement, 7, detail.getCollection());
        bindText(statement, 8, detail.getMediaType());
        bindText(statement, 9, detail.getCoverImage());
        statement.bindString(10, converters.toJsonList(detail.getFiles()));
        statement.bindString(11, converters.toJsonList(detail.getMetadata()));
        bindText(statement, 12, detail.getPrimaryFile());
        statement.bindString(13, converters.toJsonList(detail.getSubject()));
        // A null rating binds NULL; any other rating is unboxed and bound as a double.
        if (detail.getRating() == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(14, detail.getRating());
        }
        // The flag is stored as 1 or 0; ItemDetailQuery reads any nonzero value as true.
        statement.bindLong(15, detail.isAccessRestricted() ? 1 : 0);
    }

    /**
     * Used for every nullable text column: NULL for null, the string otherwise.
     */
    private static void bindText(SqlStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
