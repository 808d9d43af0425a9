/*
 * Binds one RecentTextItem into the five recent_text columns for RecentTextDao.save. It encodes
 * the page list as JSON through the DAO's converters.
 */
package unnamed;

import com.kafka.data.entities.RecentTextItem;

/** Inserts recent_text rows, replacing the row of the same file. */
public final class RecentTextInsertAdapter extends EntityInsertAdapter {
    public final RecentTextDao dao;

    public RecentTextInsertAdapter(RecentTextDao dao, StatementDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `recent_text` (`fileId`,`currentPage`,`localUri`,`type`,`pages`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object entity) {
        RecentTextItem item = (RecentTextItem) entity;
        statement.bindString(1, item.getFileId());
        statement.bindLong(2, item.getCurrentPage());
        statement.bindString(3, item.getLocalUri());
        // The type is stored by its enum constant's name, and RecentTextQuery reads it back with
        // valueOf. Renaming a constant therefore makes stored rows with the old name fail to read.
        statement.bindString(4, item.getType().name());
        statement.bindString(5, dao.converters.toJsonList(item.getPages()));
    }
}
