/*
 * Supplies an UPDATE OR ABORT statement that rewrites every column of the download_requests row
 * matched by id, and hands a DownloadRequest's values to its five placeholders.
 */
package unnamed;

import com.kafka.data.entities.DownloadRequest;

/** Updates download_requests rows in place by id (kind 1). */
public final class DownloadRequestUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public DownloadRequestUpdateAdapter(StatementDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String c() {
        return "UPDATE OR ABORT `download_requests` SET `id` = ?,`entity_type` = ?,`request_id` = ?,`created_at` = ? WHERE `id` = ?";
    }

    @Override
    public void e(BindableStatement statement, Object entity) {
        DownloadRequest request = (DownloadRequest) entity;
        statement.o(1, request.getId());
        statement.o(2, request.getEntityType().name());
        statement.Q(3, request.getRequestId());
        statement.o(4, request.getCreatedAt().format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        // The fifth placeholder is the WHERE clause's id, the same value as the first, so the row
        // keeps its id. A constraint failure aborts the statement.
        statement.o(5, request.getId());
    }
}
