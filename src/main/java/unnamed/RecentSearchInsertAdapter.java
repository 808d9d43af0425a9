/*
 * Builds the recent_search insert for RecentSearchDao.insert and binds one RecentSearch per call.
 * It converts the filters and media types to JSON text through the DAO's converters.
 */
package unnamed;

import com.kafka.data.entities.RecentSearch;

/** Inserts recent_search rows; an id of 0 lets the database assign the next one. */
public final class RecentSearchInsertAdapter extends EntityInsertAdapter {
    public final RecentSearchDao dao;

    public RecentSearchInsertAdapter(RecentSearchDao dao, StatementDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so that row gets a database-assigned id. A
        // nonzero id is written as given, and OR REPLACE overwrites any row it clashes with.
        return "INSERT OR REPLACE INTO `recent_search` (`id`,`search_term`,`filters`,`media_types`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object entity) {
        RecentSearch search = (RecentSearch) entity;
        statement.bindLong(1, search.getId());
        statement.bindString(2, search.getSearchTerm());
        // The JSON text written here is all the table keeps of filters and media types.
        statement.bindString(3, dao.converters.toSearchFilterJson(search.getFilters()));
        statement.bindString(4, dao.converters.toMediaTypeJson(search.getMediaTypes()));
    }
}
