/*
 * Each test builds the database with a null name, wraps a query callable in
 * RoomCoroutines.createFlow together with the table names it watches, and collects the flow with
 * first or take. The tests cover a flow emitting again after a write, two flows still answering
 * after a garbage collection, and storing one item detail twice before reading it back through
 * observe.
 */
package unnamed

import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.File
import com.kafka.data.entities.ItemDetail
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DAOs of the app's database from coroutines: query flows follow the writes to their table; item details are stored once; flows keep their pooled statements. */
@RunWith(RobolectricTestRunner::class)
class RoomFlowTest {
    @Test
    fun aFileListFlowEmitsAgainAfterAnInsertIntoItsTable() = runBlocking {
        val db = DatabaseBuilders.newBuilder(RuntimeEnvironment.getApplication(), KafkaRoomDatabase::class.java, null)
            .build() as KafkaRoomDatabase_Impl
        val files = FileLookup(db)
        val query = RoomStatement.acquire(1, "select * from File where itemId = ? ORDER BY name")
        query.bindString(1, "item")
        // The table-name array links this flow to writes: an insert into File makes it run the
        // callable again.
        val flow = RoomCoroutines.createFlow(db, false, arrayOf("File"), FileQueryCallable(files, query, 4))
        // take(2) ends collection after the second emission. onEach inserts only while the list is
        // empty, so the first emission (0 rows) causes exactly one insert and the second emission
        // shows 1 row.
        val sizes = flow.take(2).onEach {
            if ((it as List<*>).isEmpty()) {
                // The itemId is "item", so the new row matches the bound query.
                files.insertAll(listOf(File("a", "item", null, null, "01.mp3", "01", "mp3", null, null, "MP3", null, null, null, null, null)))
            }
        }.toList().map { (it as List<*>).size }
        assertEquals(listOf(0, 1), sizes)
        db.close()
    }

    @Test
    fun twoQueryFlowsKeepTheirOwnPooledStatementsAcrossAGarbageCollection() = runBlocking {
        val db = DatabaseBuilders.newBuilder(RuntimeEnvironment.getApplication(), KafkaRoomDatabase::class.java, null)
            .build() as KafkaRoomDatabase_Impl
        val items = RoomCoroutines.createFlow(db, false, arrayOf("Item"),
            CursorCallable(4, ItemDao(db), RoomStatement.acquire(0, "SELECT * FROM item ORDER BY position DESC")))
        items.first()
        // Garbage collection and finalization run after the first flow has been collected once and
        // before the second flow is made. Both flows must still answer their own query afterwards,
        // with empty lists because neither table has any rows.
        System.gc()
        System.runFinalization()
        val searches = RoomCoroutines.createFlow(db, true, arrayOf("recent_search"),
            RoomQueryCallable(9, RecentSearchDao(db), RoomStatement.acquire(0, "SELECT * FROM recent_search ORDER BY id DESC")))
        assertEquals(emptyList<Any>(), searches.first())
        assertEquals(emptyList<Any>(), items.first())
        db.close()
    }

    @Test
    fun anItemDetailIsStoredOnceAndUpdatedInPlace() = runBlocking {
        val db = DatabaseBuilders.newBuilder(RuntimeEnvironment.getApplication(), KafkaRoomDatabase::class.java, null)
            .build() as KafkaRoomDatabase_Impl
        val details = PreferencesStore(db)
        val first = ItemDetail("item", "eng", "Title", null, "Author", null, null, "texts", null,
            listOf("a.pdf"), emptyList(), "a.pdf", listOf("poetry"), 4.5, false)
        details.upsert(first)
        // The second store of the same item goes through the update adapter (UPDATE OR REPLACE).
        val second = first.copy(title = "New title", files = listOf("a.pdf", "b.mp3"), rating = null, isAccessRestricted = true)
        // The same id is stored again. Reading back the whole second value shows that the row was
        // replaced, not duplicated or left as it was.
        details.upsert(second)
        assertEquals(second, details.observe("item").first())
        // An unknown id emits null instead of never emitting, so first() returns.
        assertEquals(null, details.observe("other").first())
        db.close()
    }
}
