/*
 * Supplies a DELETE statement with one placeholder, the row id, and passes a DownloadRequest's id
 * to the statement with position 1. An entity of any other type fails with a ClassCastException in
 * the cast.
 */
package unnamed;

import com.kafka.data.db.KafkaRoomDatabase_Impl;
import com.kafka.data.entities.DownloadRequest;

/** Deletes download_requests rows by id. */
public final class DownloadRequestDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public final DownloadRequestDao dao;

    public DownloadRequestDeleteAdapter(DownloadRequestDao dao, KafkaRoomDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "DELETE FROM `download_requests` WHERE `id` = ?";
    }

    @Override
    public void e(BindableStatement statement, Object entity) {
        statement.o(1, ((DownloadRequest) entity).getId());
    }
}
