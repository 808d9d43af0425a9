package unnamed;

import com.kafka.data.db.KafkaRoomDatabase_Impl;

/** The ItemDetail table's DAO on the app's database. */
public final class PreferencesStore {
    public final KafkaRoomDatabase_Impl database;
    public final JsonConverter converters = new JsonConverter();
    public final EntityUpdateAdapter updateAdapter;

    public PreferencesStore(KafkaRoomDatabase_Impl database) {
        this.database = database;
        this.updateAdapter = new EntityUpdateAdapter(this, database, 0);
    }
}
