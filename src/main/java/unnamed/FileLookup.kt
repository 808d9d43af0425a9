/*
 * Reads and writes the File table on the app's Room database. Each query acquires a statement with
 * one bound argument and runs it through RoomCoroutines.execute with a fresh CancellationSignal
 * and a FileQueryCallable. getFile passes 1 to the callable and casts the result to a nullable
 * File. Both list queries pass 5 and cast to a list. Writes go through insertAdapter inside a
 * transaction.
 */
package unnamed

import android.os.CancellationSignal
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.File

/** The File table's DAO on the app's database. */
class FileLookup(@JvmField val database: KafkaRoomDatabase_Impl) : FileDao {
    @JvmField
    val insertAdapter = FileInsertAdapter(database)

    /**
     * Only delegates to getFile.
     */
    suspend fun findFile(fileId: String): File? = getFile(fileId)

    override suspend fun getFile(fileId: String): File? {
        val query = RoomStatement.acquire(1, "select * from File where fileId = ?")
        query.bindString(1, fileId)
        return RoomCoroutines.execute(database, false, CancellationSignal(), FileQueryCallable(this, query, 1)) as File?
    }

    /** The files whose name matches the LIKE pattern, by name. */
    @Suppress("UNCHECKED_CAST")
    suspend fun findAll(pattern: String): List<File> {
        // The pattern is bound as given, so the caller supplies any wildcards, as in "%.pdf".
        val query = RoomStatement.acquire(1, "SELECT * FROM file WHERE name LIKE ? ORDER BY name")
        query.bindString(1, pattern)
        return RoomCoroutines.execute(database, false, CancellationSignal(), FileQueryCallable(this, query, 5)) as List<File>
    }

    /** The item's files, by name. */
    @Suppress("UNCHECKED_CAST")
    suspend fun findByItem(itemId: String): List<File> {
        val query = RoomStatement.acquire(1, "select * from File where itemId = ? ORDER BY name")
        query.bindString(1, itemId)
        return RoomCoroutines.execute(database, false, CancellationSignal(), FileQueryCallable(this, query, 5)) as List<File>
    }

    /** Inserts or replaces the files, in one transaction. */
    fun insertAll(files: Iterable<File>) {
        database.startTransaction()
        try {
            insertAdapter.insert(files)
            // markSuccessful runs only if insert returns, so a throw skips it, while
            // finishTransaction in the finally block still runs.
            database.markSuccessful()
        } finally {
            database.finishTransaction()
        }
    }
}
