package unnamed

import android.os.Looper
import com.kafka.data.api.ArchiveService
import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.Item
import com.kafka.data.model.MediaType
import com.kafka.data.model.SearchFilter
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import org.archive.local.ArchiveServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The archive's web API through the app's client (assembled as ComponentFactory id 25 does) against
 * a local archive server: a search fills the Item table with the matching items, an item's metadata
 * fills ItemDetail and File, and a failing server gives a failed search.
 */
@RunWith(RobolectricTestRunner::class)
class ArchiveRepositoryTest {
    private lateinit var dir: File
    private lateinit var server: ArchiveServer
    private lateinit var db: KafkaRoomDatabase_Impl
    private lateinit var repository: ArchiveRepository

    private fun item(id: String, title: String, creator: String, mediatype: String, subject: String, file: String) {
        File(dir, "$id.json").writeText(
            """{"metadata":{"identifier":"$id","title":"$title","creator":"$creator","mediatype":"$mediatype","subject":["$subject"]},
               "files":[{"name":"$file","format":"Data"},{"name":"${id}_meta.xml","format":"Metadata"}]}""")
        File(dir, id).mkdirs()
        File(File(dir, id), file).writeText("bytes of $file")
    }

    @Before
    fun setUp() {
        dir = Files.createTempDirectory("archive-items").toFile()
        item("metamorphosis", "The Metamorphosis", "Franz Kafka", "texts", "Fiction", "metamorphosis.pdf")
        item("kafka-letters", "Letters about Kafka", "Max Brod", "texts", "Letters", "letters.pdf")
        item("kafka-reading", "The Trial, read aloud", "Franz Kafka", "audio", "Fiction", "trial.mp3")
        item("raven", "The Raven", "Edgar Allan Poe", "audio", "Poetry", "raven.mp3")
        server = ArchiveServer.start(dir)
        db = DatabaseBuilders.newBuilder(RuntimeEnvironment.getApplication(), KafkaRoomDatabase::class.java, null)
            .build() as KafkaRoomDatabase_Impl
        val platform = RuntimePlatform.current
        val defaults = DefaultConverters().apply { enabled = true }
        val json = Json { ignoreUnknownKeys = true }
        val factory = ApiServiceFactory(OkHttpClient(), server.baseUrl.toHttpUrl(),
            listOf(defaults, ContentTypeConverterFactory("application/json".toMediaType(), TaggedHolder(json, 13)), OptionalConverterSource.INSTANCE),
            listOf(AsyncAdapterFactory.INSTANCE, ExecutorAdapterFactory(platform.callbackExecutor())), platform.callbackExecutor())
        repository = ArchiveRepository(factory.create(ArchiveService::class.java), factory.baseUrl, ItemDao(db), PreferencesStore(db), FileLookup(db), RecentTextDao(db))
    }

    @After
    fun tearDown() {
        server.stop()
        db.close()
        dir.deleteRecursively()
    }

    /** Runs the block off the main thread while the main looper (where the client's callbacks go) runs. */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    private fun storedItems(): List<String> =
        runBlocking { ItemRepository(ItemDao(db)).observeItems(listOf("metamorphosis", "kafka-letters", "kafka-reading", "raven")).first() }
            .map(Item::itemId).sorted()

    @Test
    fun aSearchKeepsTheMatchingItems() {
        val result = onMainLooper { repository.search(SearchParams(listOf(SearchFilter.Creator), "kafka", listOf(MediaType.Text)), Timeouts.DEFAULT) }
        assertTrue(result.isSuccess)
        assertEquals(listOf("metamorphosis"), storedItems())
        // Without a filter the keyword is looked for in the title, creator and subject, of either media type.
        onMainLooper { repository.search(SearchParams(emptyList<SearchFilter>(), "kafka", emptyList<MediaType>()), Timeouts.DEFAULT) }
        assertEquals(listOf("kafka-letters", "kafka-reading", "metamorphosis"), storedItems())
    }

    @Test
    fun anItemsMetadataKeepsItsDetailAndReadableFiles() {
        val detail = onMainLooper { repository.updateItemDetail("metamorphosis") }
        assertEquals("The Metamorphosis", detail.title)
        val stored = runBlocking { PreferencesStore(db).observe("metamorphosis").first() } as com.kafka.data.entities.ItemDetail
        assertEquals(detail, stored)
        // The metadata file is not one the app reads or plays; the pdf is the item's primary file.
        val file = runBlocking { FileLookup(db).getFile(stored.primaryFile!!) }!!
        assertEquals(listOf(file.fileId), stored.files)
        assertEquals("metamorphosis.pdf", file.name)
        val bytes = OkHttpClient().newCall(Request.Builder().url(file.readerUrl!!).build()).execute().body!!.string()
        assertEquals("bytes of metamorphosis.pdf", bytes)
    }

    @Test
    fun aFailingServerFailsTheSearch() {
        File(dir, "broken.json").writeText("{ not json")
        val result = onMainLooper { repository.search(SearchParams(listOf(SearchFilter.Name), "raven", emptyList<MediaType>()), Timeouts.DEFAULT) }
        assertTrue(result.isFailure)
    }
}
