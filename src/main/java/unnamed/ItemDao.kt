/*
 * Gets one Item by id through a query run as a coroutine, and writes many Items through the insert
 * adapter inside one transaction.
 */
package unnamed

import android.os.CancellationSignal
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.Item

/** The Item table's DAO on the app's database. */
class ItemDao(database: KafkaRoomDatabase_Impl) : RoomHolder(database) {
    @JvmField
    val insertAdapter = ItemInsertAdapter(this, database)

    suspend fun getItem(itemId: String): Item? {
        // The statement has one argument; itemId is bound at index 1.
        val query = RoomStatement.acquire(1, "select * from item where itemId = ?")
        query.bindString(1, itemId)
        // The callable's result is a list, so getItem takes its first element and gives null when
        // no row matched.
        val items = RoomCoroutines.execute(database, false, CancellationSignal(), ItemQueryCallable2(this, query, 0)) as List<*>
        return items.firstOrNull() as Item?
    }

    /** Inserts or replaces the items, in one transaction. */
    fun insertAll(items: Iterable<Item>) {
        database.startTransaction()
        try {
            insertAdapter.insert(items)
            // markSuccessful is reached only when insert returned; finishTransaction in finally
            // ends the transaction whether insert returned or threw.
            database.markSuccessful()
        } finally {
            database.finishTransaction()
        }
    }
}
