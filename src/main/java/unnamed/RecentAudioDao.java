package unnamed;

import com.kafka.data.db.KafkaRoomDatabase_Impl;

/** The recent_audio table's DAO on the app's database: where listening to each album stopped. */
public final class RecentAudioDao {
    public final KafkaRoomDatabase_Impl database;

    public RecentAudioDao(KafkaRoomDatabase_Impl database) {
        this.database = database;
    }
}
