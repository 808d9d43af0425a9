/*
 * Supplies the SQL and parameter binding for writing RecentAudioItem rows into recent_audio.
 * RecentItemsRepository.addRecentItem calls insert on it inside a transaction: createQuery gives
 * the statement, and bind fills its four placeholders from one item.
 */
package unnamed;

import com.kafka.data.entities.RecentAudioItem;

/** Inserts recent_audio rows, replacing the row of the same album. */
public final class RecentAudioInsertAdapter extends EntityInsertAdapter {
    public RecentAudioInsertAdapter(StatementDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `recent_audio` (`albumId`,`fileId`,`currentTimestamp`,`duration`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object entity) {
        // Placeholder indexes start at 1 and follow the column list's order. The cast throws
        // ClassCastException for any other entity type.
        RecentAudioItem item = (RecentAudioItem) entity;
        statement.bindString(1, item.getAlbumId());
        statement.bindString(2, item.getFileId());
        statement.bindLong(3, item.getCurrentTimestamp());
        statement.bindLong(4, item.getDuration());
    }
}
