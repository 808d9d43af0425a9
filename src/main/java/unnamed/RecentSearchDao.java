/*
 * Writes RecentSearch rows to the app's database. insert opens a transaction around the insert
 * adapter, and that adapter reads this DAO's converters to turn filters and media types into JSON
 * text.
 */
package unnamed;

import com.kafka.data.db.KafkaRoomDatabase_Impl;
import com.kafka.data.entities.RecentSearch;

/** The recent_search table's DAO on the app's database. */
public final class RecentSearchDao {
    public final KafkaRoomDatabase_Impl database;
    public final JsonConverter converters = new JsonConverter();
    public final EntityUpdateAdapter updateAdapter;
    public final RecentSearchInsertAdapter insertAdapter;

    public RecentSearchDao(KafkaRoomDatabase_Impl database) {
        this.database = database;
        this.updateAdapter = new EntityUpdateAdapter(this, database, 1);
        this.insertAdapter = new RecentSearchInsertAdapter(this, database);
    }

    /** Keeps the search; it gets the next id. */
    public void insert(RecentSearch search) {
        // markSuccessful is reached only when insert does not throw, and finishTransaction always
        // runs. A failed insert therefore ends its transaction unmarked.
        database.startTransaction();
        try {
            insertAdapter.insert(search);
            database.markSuccessful();
        } finally {
            database.finishTransaction();
        }
    }
}
