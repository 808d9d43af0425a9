package unnamed

import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.File
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A query flow of the app's database follows the writes to its table (lists of the library and files). */
@RunWith(RobolectricTestRunner::class)
class RoomFlowTest {
    @Test
    fun aFileListFlowEmitsAgainAfterAnInsertIntoItsTable() = runBlocking {
        val db = DatabaseBuilders.newBuilder(RuntimeEnvironment.getApplication(), KafkaRoomDatabase::class.java, null)
            .build() as KafkaRoomDatabase_Impl
        val files = FileLookup(db)
        val query = RoomStatement.acquire(1, "select * from File where itemId = ? ORDER BY name")
        query.bindString(1, "item")
        val flow = RoomCoroutines.createFlow(db, false, arrayOf("File"), FileQueryCallable(files, query, 4))
        val sizes = flow.take(2).onEach {
            if ((it as List<*>).isEmpty()) {
                files.insertAll(listOf(File("a", "item", null, null, "01.mp3", "01", "mp3", null, null, "MP3", null, null, null, null, null)))
            }
        }.toList().map { (it as List<*>).size }
        assertEquals(listOf(0, 1), sizes)
        db.close()
    }
}
