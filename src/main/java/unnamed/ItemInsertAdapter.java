/*
 * Maps one Item onto the fourteen placeholders of an upsert into the Item table. createQuery gives
 * the statement and bind fills it. Text goes through bindText, lists become single strings through
 * the DAO's converters, and the creator is flattened into two columns.
 */
package unnamed;

import com.kafka.data.entities.Creator;
import com.kafka.data.entities.Item;

import java.util.List;

/** Inserts Item rows, replacing the row of the same itemId; a null list or creator is stored as NULL. */
public final class ItemInsertAdapter extends EntityInsertAdapter {
    public final ItemDao dao;

    public ItemInsertAdapter(ItemDao dao, StatementDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Item` (`itemId`,`language`,`title`,`description`,`mediaType`,`coverImage`,`collection`,`genre`,`subject`,`uploader`,`position`,`rating`,`creator_id`,`creator_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object entity) {
        Item item = (Item) entity;
        statement.bindString(1, item.getItemId());
        bindList(statement, 2, item.getLanguage());
        bindText(statement, 3, item.getTitle());
        bindText(statement, 4, item.getDescription());
        bindText(statement, 5, item.getMediaType());
        bindText(statement, 6, item.getCoverImage());
        bindList(statement, 7, item.getCollection());
        bindList(statement, 8, item.getGenre());
        bindText(statement, 9, item.getSubject());
        bindText(statement, 10, item.getUploader());
        statement.bindLong(11, item.getPosition());
        // The rating is boxed and may be absent, and unboxing null for bindDouble would throw, so
        // NULL is bound instead.
        if (item.getRating() == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, item.getRating());
        }
        // A null creator leaves both creator_id and creator_name NULL; otherwise its id and name
        // are each still checked for null.
        Creator creator = item.getCreator();
        bindText(statement, 13, creator == null ? null : creator.getId());
        bindText(statement, 14, creator == null ? null : creator.getName());
    }

    private void bindList(SqlStatement statement, int index, List<String> values) {
        // A list such as two language codes is stored as the one string the DAO's converters make
        // from it, not as several values.
        bindText(statement, index, values == null ? null : dao.converters.toJsonList(values));
    }

    private static void bindText(SqlStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
