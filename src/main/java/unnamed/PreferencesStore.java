package unnamed;

import android.database.sqlite.SQLiteConstraintException;

import com.kafka.data.db.KafkaRoomDatabase_Impl;
import com.kafka.data.entities.ItemDetail;

import kotlinx.coroutines.flow.Flow;

/** The ItemDetail table's DAO on the app's database. */
public final class PreferencesStore {
    public final KafkaRoomDatabase_Impl database;
    public final JsonConverter converters = new JsonConverter();
    public final EntityUpdateAdapter updateAdapter;
    public final ItemDetailInsertAdapter insertAdapter;

    public PreferencesStore(KafkaRoomDatabase_Impl database) {
        this.database = database;
        this.updateAdapter = new EntityUpdateAdapter(this, database, 0);
        this.insertAdapter = new ItemDetailInsertAdapter(this, database);
    }

    /** The name's other role, Defaults2's shared typeface cache (kind 1): over no database. */
    public PreferencesStore(int kind) {
        this.database = null;
        this.updateAdapter = null;
        this.insertAdapter = null;
    }

    /** The stored detail of the item, now and after every change to the table; null while none is stored. */
    public Flow observe(String itemId) {
        RoomStatement query = RoomStatement.acquire(1, "SELECT * FROM ItemDetail WHERE itemId = ?");
        query.bindString(1, itemId);
        return RoomCoroutines.createFlow(database, false, new String[] {"ItemDetail"}, new ItemDetailQuery(this, query));
    }

    /** Inserts the detail, or updates the stored one of the same item. */
    public void upsert(ItemDetail detail) {
        database.startTransaction();
        try {
            try {
                insertAdapter.insert(detail);
            } catch (SQLiteConstraintException alreadyStored) {
                updateAdapter.handle(detail);
            }
            database.markSuccessful();
        } finally {
            database.finishTransaction();
        }
    }
}
