package unnamed;

import com.kafka.data.db.KafkaRoomDatabase_Impl;

/** The recent_search table's DAO on the app's database. */
public final class RecentSearchDao {
    public final KafkaRoomDatabase_Impl database;
    public final JsonConverter converters = new JsonConverter();
    public final EntityUpdateAdapter updateAdapter;

    public RecentSearchDao(KafkaRoomDatabase_Impl database) {
        this.database = database;
        this.updateAdapter = new EntityUpdateAdapter(this, database, 1);
    }
}
