package unnamed

import com.kafka.data.entities.File

/** The File table's DAO; FileLookup runs it on the app's database. */
interface FileDao {
    suspend fun getFile(fileId: String): File?
}
