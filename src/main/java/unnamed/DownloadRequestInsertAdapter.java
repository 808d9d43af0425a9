/*
 * Supplies an INSERT OR REPLACE statement for the four download_requests columns and hands a
 * DownloadRequest's values to its placeholders in column order. Under SQLite's OR REPLACE, a row
 * whose unique key clashes is deleted before the new one goes in.
 */
package unnamed;

import com.kafka.data.db.KafkaRoomDatabase_Impl;
import com.kafka.data.entities.DownloadRequest;

/** Inserts download_requests rows, replacing the row of the same id. */
public final class DownloadRequestInsertAdapter extends EntityInsertAdapter {
    public final DownloadRequestDao dao;

    public DownloadRequestInsertAdapter(DownloadRequestDao dao, KafkaRoomDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `download_requests` (`id`,`entity_type`,`request_id`,`created_at`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object entity) {
        DownloadRequest request = (DownloadRequest) entity;
        statement.bindString(1, request.getId());
        // The entity type and creation time are stored as text, converted through the DAO.
        statement.bindString(2, DownloadRequestDao.typeToString(dao, request.getEntityType()));
        statement.bindLong(3, request.getRequestId());
        statement.bindString(4, dao.__downloadRequestStatusObjectAdapter.dateFormat.format(request.getCreatedAt()));
    }
}
