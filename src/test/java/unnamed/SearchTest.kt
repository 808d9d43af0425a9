/*
 * Each test writes four items into a temp directory, starts an ArchiveServer over it, opens a
 * fresh database and builds ArchiveRepository over a client assembled by hand. SearchViewModel
 * instances made by viewModel are then driven while the main looper is drained until their state
 * matches. Screen tests compose the search content into a UiNode tree and find texts and click
 * handlers through the semantics. tearDown clears every view model and cancels the preferences
 * scopes before it stops the server, closes the database and deletes the directory.
 */
package unnamed

import android.os.Looper
import com.kafka.data.api.ArchiveService
import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.Item
import com.kafka.data.model.item.SearchResponse
import com.kafka.data.model.MediaType
import com.kafka.data.model.SearchFilter
import java.io.File
import java.nio.file.Files
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlinx.coroutines.withTimeout
import org.archive.local.ArchiveServer
import org.kafka.navigation.graph.Screen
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
 * Search against a local archive server, through the app's client (assembled as ComponentFactory id
 * 25 does), its repository and the search screen's view model (with QueryMapper kind 3's local query
 * and FileQueryFunction kind 3's recent searches): the found items, the recent searches, an empty
 * keyword and a failing server; an item's metadata fills ItemDetail and File.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var dir: File
    private lateinit var server: ArchiveServer
    private lateinit var db: KafkaRoomDatabase_Impl
    /**
     * The last-search test reassigns this before it creates its view model, because viewModel()
     * reads the field when it is called.
     */
    private lateinit var repository: ArchiveRepository

    /**
     * Writes the item's metadata JSON and a directory holding its single data file. The listed
     * <id>_meta.xml entry exists only in the metadata and has no file on disk. The values go into
     * the JSON unescaped, so they must not contain quotes or backslashes.
     */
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
        // The four items are: two by Franz Kafka (one texts, one audio), a texts item with Kafka
        // only in its title, and an audio item with no Kafka at all. Creator, Text and Name
        // filters tell them apart.
        item("metamorphosis", "The Metamorphosis", "Franz Kafka", "texts", "Fiction", "metamorphosis.pdf")
        item("kafka-letters", "Letters about Kafka", "Max Brod", "texts", "Letters", "letters.pdf")
        item("kafka-reading", "The Trial, read aloud", "Franz Kafka", "audio", "Fiction", "trial.mp3")
        item("raven", "The Raven", "Edgar Allan Poe", "audio", "Poetry", "raven.mp3")
        server = ArchiveServer.start(dir)
        db = DatabaseBuilders.newBuilder(RuntimeEnvironment.getApplication(), KafkaRoomDatabase::class.java, null)
            .build() as KafkaRoomDatabase_Impl
        val platform = RuntimePlatform.current
        val defaults = DefaultConverters().apply { enabled = true }
        // ignoreUnknownKeys lets the server's JSON carry fields that the models do not declare.
        val json = Json { ignoreUnknownKeys = true }
        val factory = ApiServiceFactory(OkHttpClient(), server.baseUrl.toHttpUrl(),
            listOf(defaults, ContentTypeConverterFactory("application/json".toMediaType(), TaggedHolder(json, 13)), OptionalConverterSource.INSTANCE),
            listOf(AsyncAdapterFactory.INSTANCE, ExecutorAdapterFactory(platform.callbackExecutor())), platform.callbackExecutor())
        // The DAOs share the test's database, so tests can read back what a search or a detail
        // fetch stored.
        repository = ArchiveRepository(factory.create(ArchiveService::class.java), factory.baseUrl, ItemDao(db), PreferencesStore(db), FileLookup(db), RecentTextDao(db))
    }

    private val viewModels = mutableListOf<SearchViewModel>()
    /**
     * This is the parent job of every preferences store's scope. Cancelling it in tearDown stops
     * those stores before the directory holding their file is deleted.
     */
    private val storeJob = Job()

    private fun viewModel(route: SavedStateHandle = SavedStateHandle()): SearchViewModel {
        val dispatchers = CoroutineDispatchers(Dispatchers.Default, Dispatchers.IO, DefaultDispatcherHolder.dispatcher)
        // Each view model gets a new preferences store, and all of these stores point at the same
        // file in the temp directory.
        val preferences = PreferencesDataStore(PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + storeJob),
            produceFile = { File(dir, "search_test.preferences_pb") }))
        // The route handle lets a test pass a keyword and type as navigation arguments. Every view
        // model is recorded so that tearDown can clear it.
        return SearchViewModel(route, repository,
            QueryMapper(dispatchers, ArchiveSource, FileDataSource(ItemDao(db), preferences)),
            FileQueryFunction(dispatchers, RecentSearchDao(db)), RecentSearchDao(db), Navigator()).also { viewModels += it }
    }

    /** Runs the main looper (where the view model and the client's callbacks run) until the state satisfies the condition. */
    private fun SearchViewModel.waitFor(condition: (SearchViewState) -> Boolean): SearchViewState {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition(state.value)) {
            // After 10 s the wait fails and reports the last state seen.
            check(System.currentTimeMillis() < deadline) { "state stayed ${state.value}" }
            // Each pass drains the main looper and then sleeps 5 ms, so work on other threads can
            // post its results back.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return state.value
    }

    /** The search screen's content for the view model's present state, composed into a new node tree. */
    private fun compose(viewModel: SearchViewModel): UiNode {
        val root = UiNode()
        val composition = ComposerRecord(root)
        val app = RuntimeEnvironment.getApplication()
        // The composition's parent locals hold only the single local provided here, which is set
        // to the application.
        composition.parentLocals = LocalValueMap.EMPTY.plus(arrayOf(AndroidCompositionLocals_androidKt.b.provides(app)))
        // The state is read once before composing, so the tree is a snapshot. Tests compose again
        // after each action to see the new state.
        val state = viewModel.state.value
        composition.setContent { c, _ -> SearchContentKt.searchContent(state, viewModel, app, c as ComposeComposer); kotlin.Unit }
        return root
    }

    /**
     * Texts are collected depth-first in tree order, parent before children.
     */
    private fun texts(node: UiNode, out: MutableList<String> = mutableListOf()): MutableList<String> {
        (SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(SemanticsProperties.TEXT) as List<*>?)?.forEach { out.add(it.toString()) }
        node.children.forEach { texts(it, out) }
        return out
    }

    /** The first node (in tree order) whose semantics hold the key (and whose texts have the text), and the key's value there. */
    private fun find(node: UiNode, key: SemanticsKey, text: String? = null): Any? {
        val config = SemanticsModifiers.configOf(node.modifier as Modifier?)
        val value = config?.get(key)
        // A clickable node merges its descendants' texts.
        if (value != null && (text == null || text in texts(node))) return value
        // The search is depth-first, so an outer node holding both the key and the text wins over
        // the inner text node. With text null, the first node that has the key is returned.
        return node.children.firstNotNullOfOrNull { find(it, key, text) }
    }

    /**
     * If no node matches, find returns null and the cast fails, which ends the test.
     */
    private fun click(root: UiNode, text: String) =
        ((find(root, SemanticsProperties.ON_CLICK, text) as LabelledAction).action as kotlin.jvm.functions.Function0<*>).invoke()

    @Test
    fun theScreensMediaTypeChipLimitsTheSearchAndAFoundItemOpensItsDetail() {
        val viewModel = viewModel()
        // Each action composes a fresh tree from the state the previous action left.
        click(compose(viewModel), "Creator")
        click(compose(viewModel), "Text")
        @Suppress("UNCHECKED_CAST")
        (find(compose(viewModel), SemanticsProperties.SET_TEXT) as (Any?) -> Any?).invoke("kafka")
        viewModel.waitFor { !it.loading && it.items.isNotEmpty() }
        val screen = compose(viewModel)
        assertTrue(texts(screen).containsAll(listOf("kafka", "Creator", "Text", "The Metamorphosis", "Franz Kafka")))
        // Not Max Brod's letters (the Creator chip), nor Kafka's audio (the Text chip).
        assertTrue("Letters about Kafka" !in texts(screen) && "The Trial, read aloud" !in texts(screen))
        // A found item's row opens its detail.
        click(screen, "The Metamorphosis")
        // withTimeout of 1 s makes a missing navigation fail instead of hang. The first value from
        // the navigator must target the metamorphosis detail.
        assertEquals(Screen.ItemDetail("metamorphosis"), runBlocking { withTimeout(1000) { viewModel.navigator.dao.first() } }.screen)
    }

    @Test
    fun theLocalQueryMatchesStoredItemsWithTheKeywordsWordsInOrder() {
        // Items the database already keeps are found too, when their title has the words in this order.
        fun stored(id: String, title: String) = Item(id, null, null, title, null, "texts", null, null, null, null, null, 0, null)
        // With the keyword "the read", "Other threads" is expected because "the" (inside Other)
        // comes before "read" (inside threads). "Read the notes" has the two words the other way
        // round and is not expected.
        ItemDao(db).insertAll(listOf(stored("other-threads", "Other threads"), stored("read-the-notes", "Read the notes")))
        val viewModel = viewModel()
        // With the Name filter only titles are searched, and of the server's items only "The
        // Trial, read aloud" appears in the expected set.
        viewModel.toggleFilter(SearchFilter.Name)
        viewModel.search("the read")
        // The wait uses >= 2 because the stored and the fetched results may arrive at different
        // times.
        val found = viewModel.waitFor { !it.loading && it.items.size >= 2 }
        assertEquals(setOf("The Trial, read aloud", "Other threads"), found.items.map { it.title }.toSet())
    }

    @Test
    fun theRoutesKeywordIsSearchedAtOnceWithItsTypeAsTheFilter() {
        // Home's creator click opens Screen.Search("Franz Kafka", "Creator").
        val route = SavedStateHandle().apply { set("keyword", "Franz Kafka"); set("type", "Creator") }
        // There is no search call here: creating the view model with the route starts the search.
        // "Creator" becomes SearchFilter.Creator, which both Franz Kafka items match.
        val found = viewModel(route).waitFor { !it.loading && it.items.size == 2 }
        assertEquals(listOf(SearchFilter.Creator), found.filters)
        assertEquals(setOf("The Metamorphosis", "The Trial, read aloud"), found.items.map { it.title }.toSet())
    }

    @Test
    fun anEmptyKeywordSearchesNothing() {
        val viewModel = viewModel()
        // A blank keyword leaves the state at "" with no items, and nothing is stored in the
        // database.
        viewModel.search("   ")
        // The state is read after one looper pass.
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.state.value
        assertEquals("", state.keyword)
        assertEquals(emptyList<Item>(), state.items)
        // None of the four server ids is in the database.
        assertEquals(emptyList<String>(), storedItems())
    }

    @Test
    fun aFailingServerReachesTheErrorReport() {
        // The server directory now holds an unparsable file. The assertion expects the search for
        // "raven" to fail as retrofit2's HttpException and the loading flag to be cleared.
        File(dir, "broken.json").writeText("{ not json")
        val viewModel = viewModel()
        viewModel.search("raven")
        val failed = viewModel.waitFor { it.error != null }
        assertTrue(failed.error!!.error is retrofit2.HttpException)
        assertEquals(false, failed.loading)
    }

    @Test
    fun theLastSearchWinsOverAnEarlierOnesLateError() {
        // The first search's answer comes late, and as an error.
        val late = CompletableDeferred<Unit>()
        val service = repository.service
        // Every member delegates to the real service except search, whose first call waits on late
        // and then throws.
        repository = ArchiveRepository(object : ArchiveService by service {
            // Only the first call to search takes the late path; later calls go to the real
            // service.
            var first = true
            override suspend fun search(q: String, fields: List<String>, rows: Int, page: Int, output: String): SearchResponse {
                if (first) { first = false; late.await(); throw java.io.IOException("late") }
                return service.search(q, fields, rows, page, output)
            }
        }, repository.baseUrl, ItemDao(db), PreferencesStore(db), FileLookup(db), RecentTextDao(db))
        val viewModel = viewModel()
        viewModel.search("kafka")
        // Waiting for loading ensures that the first search is in flight, blocked on late, before
        // the toggle starts a second one.
        viewModel.waitFor { it.loading }
        // Toggling Creator searches "kafka" again, and this call reaches the real service, which
        // answers with the two Franz Kafka items.
        viewModel.toggleFilter(SearchFilter.Creator)
        viewModel.waitFor { !it.loading && it.items.size == 2 }
        // Releasing late lets the first call throw its IOException only after the second search
        // has finished.
        late.complete(Unit)
        // Twenty looper passes with 5 ms sleeps give the late failure time to arrive. The state
        // must still hold the second search's items and no error.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        val state = viewModel.state.value
        assertEquals(null, state.error)
        assertEquals(setOf("The Metamorphosis", "The Trial, read aloud"), state.items.map { it.title }.toSet())
    }

    @After
    fun tearDown() {
        // View models are cleared first, then the store scopes are cancelled and the looper
        // drained, and only after that are the server, database and directory torn down.
        viewModels.forEach { it.clear() }
        storeJob.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        db.close()
        dir.deleteRecursively()
    }

    /** Runs the block off the main thread while the main looper (where the client's callbacks go) runs. */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        // The block runs on IO so it can suspend while this thread keeps draining the main looper,
        // where the client's callbacks are posted.
        @Suppress("OPT_IN_USAGE")
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The result has completed by now, so await only returns the value or rethrows the block's
        // exception.
        return runBlocking { result.await() }
    }

    /**
     * Returns the sorted ids, out of the four server items, that the database holds, taken from
     * the first emission of observeItems.
     */
    private fun storedItems(): List<String> =
        runBlocking { ItemRepository(ItemDao(db)).observeItems(listOf("metamorphosis", "kafka-letters", "kafka-reading", "raven")).first() }
            .map(Item::itemId).sorted()

    @Test
    fun anItemsMetadataKeepsItsDetailAndReadableFiles() {
        // The detail is returned and also stored, so the two can be compared.
        val detail = onMainLooper { repository.updateItemDetail("metamorphosis") }
        assertEquals("The Metamorphosis", detail.title)
        val stored = runBlocking { PreferencesStore(db).observe("metamorphosis").first() } as com.kafka.data.entities.ItemDetail
        assertEquals(detail, stored)
        // The metadata file is not one the app reads or plays; the pdf is the item's primary file.
        val file = runBlocking { FileLookup(db).getFile(stored.primaryFile!!) }!!
        assertEquals(listOf(file.fileId), stored.files)
        assertEquals("metamorphosis.pdf", file.name)
        // readerUrl points at the local server, and fetching it returns exactly the bytes that
        // item() wrote.
        val bytes = OkHttpClient().newCall(Request.Builder().url(file.readerUrl!!).build()).execute().body!!.string()
        assertEquals("bytes of metamorphosis.pdf", bytes)
    }

}
