/*
 * Stores and reads the player's queue row. save runs the INSERT OR REPLACE adapter through
 * RoomCoroutines, so saving again with id 0 overwrites the earlier row. get binds id 0 and maps
 * the first row's four columns back to a QueueEntity.
 */
package unnamed

import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.QueueEntity
import java.util.concurrent.Callable

/** The queue_meta_data table's DAO on the app's database: the player's kept queue, one row (id 0). */
class QueueMetaDao(@JvmField val database: KafkaRoomDatabase_Impl) {
    private val insertAdapter = object : EntityInsertAdapter(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `queue_meta_data` (`id`,`currentSeekPos`,`currentSongId`,`isPlaying`) VALUES (?,?,?,?)"

        override fun bind(statement: SqlStatement, entity: Any?) {
            val queue = entity as QueueEntity
            statement.bindLong(1, queue.id.toLong())
            statement.bindLong(2, queue.currentSeekPos)
            // bindString takes no null, so a missing song id is bound as SQL NULL instead.
            if (queue.currentSongId == null) statement.bindNull(3) else statement.bindString(3, queue.currentSongId)
            // The boolean is stored as 1 or 0, and get reads it back as true for any nonzero
            // value.
            statement.bindLong(4, if (queue.isPlaying) 1L else 0L)
        }
    }

    suspend fun save(queue: QueueEntity) {
        RoomCoroutines.execute(database, true, null, Callable { insertAdapter.insert(queue) })
    }

    suspend fun get(): QueueEntity? {
        // The statement is acquired for one argument and bound to id 0 before the callable runs.
        val statement = RoomStatement.acquire(1, "select * from queue_meta_data where id = ?").apply { bindLong(1, 0L) }
        return RoomCoroutines.execute(database, false, null, Callable {
            val cursor = QueryRunner.query(database, statement)
            // use closes the cursor even when reading a column throws, for example when
            // getColumnIndexOrThrow finds no column.
            cursor.use {
                // An empty result makes moveToFirst false, so get returns null when no queue was
                // saved.
                if (!it.moveToFirst()) null
                else QueueEntity(it.getInt(it.getColumnIndexOrThrow("id")), it.getLong(it.getColumnIndexOrThrow("currentSeekPos")),
                    it.getString(it.getColumnIndexOrThrow("currentSongId")), it.getInt(it.getColumnIndexOrThrow("isPlaying")) != 0)
            }
        }) as QueueEntity?
    }
}
