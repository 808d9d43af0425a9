/*
 * Reads and writes recent_text rows, one per file. findByFileId runs a one-row query through
 * RecentTextQuery, and save inserts through the insert adapter inside a transaction. Both go
 * through RoomCoroutines.execute, and the adapter reads this DAO's converters when it binds the
 * page list.
 */
package unnamed

import android.os.CancellationSignal
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.RecentTextItem
import java.util.concurrent.Callable

/** The recent_text table's DAO: where reading each text file stopped. */
class RecentTextDao(@JvmField val database: KafkaRoomDatabase_Impl) : RecentTextStore, TextSource {
    @JvmField
    val converters = JsonConverter()

    @JvmField
    val insertAdapter = RecentTextInsertAdapter(this, database)

    suspend fun findByFileId(fileId: String): RecentTextItem? {
        val query = RoomStatement.acquire(1, "select * from recent_text where fileId = ?")
        query.bindString(1, fileId)
        // Gives null when no row has this fileId, because RecentTextQuery returns null on an empty
        // cursor.
        return RoomCoroutines.execute(database, false, CancellationSignal(), RecentTextQuery(this, query)) as RecentTextItem?
    }

    /** Stores the item, replacing the one of the same file. */
    suspend fun save(item: RecentTextItem) {
        RoomCoroutines.execute(database, true, null, Callable {
            // If insert throws, markSuccessful is skipped, but finishTransaction still runs in the
            // finally block.
            database.startTransaction()
            try {
                insertAdapter.insert(item)
                database.markSuccessful()
            } finally {
                database.finishTransaction()
            }
        })
    }
}
