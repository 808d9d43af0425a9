package unnamed;

import com.kafka.data.db.KafkaRoomDatabase_Impl;

/** The Item table's DAO on the app's database. */
public final class ItemDao extends RoomHolder {
    public ItemDao(KafkaRoomDatabase_Impl database) {
        super(database);
    }
}
