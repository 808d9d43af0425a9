/*
 * Builds HomeViewModel over three pieces: a Room database holding three items, a local Firestore
 * folder whose homepage-collection.json each test writes, and a local ArchiveServer for items the
 * table lacks. settle polls the view model's state while idling the main looper. compose then
 * renders homeBody once over the state at that moment, and texts and click read and press the
 * resulting node tree. The tests cover collection order and filtering, the error screen's retry,
 * recent items per item, and fetching missing items.
 */
package unnamed

import android.os.Looper
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.Item
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import com.kafka.data.api.ArchiveService
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.archive.local.ArchiveServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kafka.navigation.graph.Screen
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** Home: the homepage collections of a Firestore folder with their Room items, and what Home's clicks do. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var dir: File
    private lateinit var db: KafkaRoomDatabase_Impl
    private lateinit var server: ArchiveServer

    @Before
    fun setUp() {
        // Each test gets a fresh Firebase folder; tearDown clears the property rather than
        // restoring an earlier value.
        dir = Files.createTempDirectory("firebase").toFile()
        System.setProperty("firebase.dir", dir.path)
        val builder = DatabaseBuilders.newBuilder(RuntimeEnvironment.getApplication(), KafkaRoomDatabase::class.java, null)
        builder.migrationRequired = false
        db = builder.build() as KafkaRoomDatabase_Impl
        // Items a, b and c, titled Alpha, Beta and Gamma, which the homepage JSON refers to by id.
        ItemDao(db).insertAll(listOf(item("a", "Alpha"), item("b", "Beta"), item("c", "Gamma")))
        // The archive server starts over an empty archive-items folder; a test adds zeta.json
        // there to serve an item the table lacks.
        server = ArchiveServer.start(File(dir, "archive-items").apply { mkdirs() })
    }

    @After
    fun tearDown() {
        server.stop()
        db.close()
        System.clearProperty("firebase.dir")
    }

    private fun item(id: String, title: String) = Item(id, null, null, title, null, "texts", null, null, null, null, null, 0, null)

    /**
     * Replaces the Firestore homepage document file, creating its folder on first use.
     */
    private fun writeHomepage(json: String) {
        File(dir, "firestore").mkdirs()
        File(dir, "firestore/homepage-collection.json").writeText(json)
    }

    /** The Item table, with the homepage's items it lacks fetched from the local archive server. */
    private fun items(): ItemRepository {
        val platform = RuntimePlatform.current
        // Unknown keys in the archive's JSON are skipped, so item files with extra fields still
        // parse.
        val factory = ApiServiceFactory(OkHttpClient(), server.baseUrl.toHttpUrl(),
            listOf(DefaultConverters().apply { enabled = true }, ContentTypeConverterFactory("application/json".toMediaType(),
                TaggedHolder(Json { ignoreUnknownKeys = true }, 13)), OptionalConverterSource.INSTANCE),
            listOf(AsyncAdapterFactory.INSTANCE, ExecutorAdapterFactory(platform.callbackExecutor())), platform.callbackExecutor())
        val archive = ArchiveRepository(factory.create(ArchiveService::class.java), factory.baseUrl, ItemDao(db), PreferencesStore(db), FileLookup(db), RecentTextDao(db))
        val collections = HomepageCollectionRepository(FirestoreHolder(FirebaseFirestore.getInstance()), ItemMapper(0), Unit, homepageModule)
        return ItemRepository(ItemDao(db), collections, archive)
    }

    /**
     * Builds a fresh view model, with its own repositories, on each call.
     */
    private fun viewModel(): HomeViewModel {
        val app = RuntimeEnvironment.getApplication()
        val items = items()
        val firestore = FirestoreHolder(FirebaseFirestore.getInstance())
        val auth = FirebaseAuth.getInstance()
        val mapper = HomepageCollectionMapper(items, RemoteConfig(kotlinx.serialization.json.Json), RecommendationRepository(auth, items, CoroutineDispatchers(null, null, null)))
        val homepage = ObserveHomepage(firestore, RoomProviders.provideWorkManagerFactory(DataStoreModule(), app), mapper)
        return HomeViewModel(homepage, ObserveRecentItems(RecentItemsDataSource(firestore.firestore), AccountRepository(auth)), Navigator())
    }

    /**
     * Up to 200 rounds of idle-then-check with 20 ms sleeps, about four seconds in all. It returns
     * quietly when time runs out, leaving the assertions that follow to fail.
     */
    private fun settle(vm: HomeViewModel, until: (HomeUiState) -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(vm.state.value)) return
            Thread.sleep(20)
        }
    }

    /** Home's body composed over the view model's present state. */
    private fun compose(vm: HomeViewModel): UiNode {
        val root = UiNode()
        val composition = ComposerRecord(root)
        // The application is provided into the composition's parent locals before any content is
        // set.
        composition.parentLocals = LocalValueMap.EMPTY.plus(arrayOf(AndroidCompositionLocals_androidKt.b.provides(RuntimeEnvironment.getApplication())))
        // A mutable state holding the view model's value at this moment; the tree is composed once
        // over it.
        val state = StateFactories.mutableStateOf(vm.state.value, SharedObjects.structuralPolicy)
        composition.setContent { c, _ -> HomeContentKt.homeBody(vm, state, RuntimeEnvironment.getApplication(), c as ComposeComposer); kotlin.Unit }
        return root
    }

    /**
     * All TEXT values of the tree, depth first with each node before its children, appended to one
     * shared list.
     */
    private fun texts(node: UiNode, out: MutableList<String> = mutableListOf()): MutableList<String> {
        (SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(SemanticsProperties.TEXT) as List<*>?)?.forEach { out.add(it.toString()) }
        node.children.forEach { texts(it, out) }
        return out
    }

    /** Clicks the innermost clickable node that shows the text (itself or a child of it, as a button's label). */
    private fun click(node: UiNode, text: String): Boolean {
        // Children are tried first, so the innermost match is clicked. texts covers a node's
        // descendants, which lets a clickable row match a label held by its child.
        if (node.children.any { click(it, text) }) return true
        val config = SemanticsModifiers.configOf(node.modifier as Modifier?)
        val action = config?.get(SemanticsProperties.ON_CLICK) as LabelledAction? ?: return false
        if (!texts(node).contains(text)) return false
        (action.action as kotlin.jvm.functions.Function0<*>).invoke()
        return true
    }

    @Test
    fun homeShowsEnabledCollectionsInIndexOrderAndAClickOpensTheItem() {
        // Three collections: Poetry as a grid at index 2, a row with a two-part label at index 1,
        // and a disabled row at index 0.
        writeHomepage("""{
          "1": {"type": "grid", "label": "Poetry", "itemIds": "c, a", "index": 2},
          "2": {"type": "row", "label": "Fiction, Classics", "itemIds": "b, a", "index": 1},
          "3": {"type": "row", "label": "Hidden", "itemIds": "a", "index": 0, "enabled": false}
        }""")
        val vm = viewModel()
        // Waits until both enabled collections are there and the grid has both of its items.
        settle(vm) { it.homepage.collection.size == 2 && (it.homepage.collection[1] as com.kafka.data.entities.HomepageCollection.Grid).items.size == 2 }
        val root = compose(vm)

        // Enabled collections come in index order: the row (1) before the grid (2), with the
        // disabled one dropped despite index 0. The row's label splits at the comma into Fiction
        // and Classics. Items keep their itemIds order, so "b, a" gives Beta, Alpha and "c, a"
        // gives Gamma, Alpha. The last text is left out of the comparison.
        assertEquals(listOf("Fiction", "Classics", "Beta", "Alpha", "Poetry", "Gamma", "Alpha"), texts(root).dropLast(1))
        assertTrue(click(root, "Beta"))
        // The click's navigation event, read within one second.
        val event = runBlocking { withTimeout(1000) { vm.navigator.dao.first() } }
        assertEquals(Screen.ItemDetail("b"), event.screen)
    }

    @Test
    fun unreadableCollectionsShowTheErrorWithRetry() {
        // An unparsable homepage puts the state into error.
        writeHomepage("not json")
        val vm = viewModel()
        settle(vm) { it.error != null }
        val root = compose(vm)
        assertTrue(texts(root).contains("Please try again"))
        // The file is fixed before Retry, so the reload reads one valid collection.
        writeHomepage("""{"1": {"type": "row", "label": "Fiction", "itemIds": "a", "index": 1}}""")
        assertTrue(click(root, "Retry"))
        settle(vm) { it.homepage.collection.isNotEmpty() }
        assertEquals(1, vm.state.value.homepage.collection.size)
    }

    /**
     * File ids of the first collection when it is RecentItems, otherwise an empty list.
     */
    private fun recent(state: HomeUiState) =
        (state.homepage.collection.firstOrNull() as com.kafka.data.entities.HomepageCollection.RecentItems?)?.items.orEmpty().map { it.recentItem.fileId }

    @Test
    fun recentItemsShowOncePerItemAndRemovingOneDeletesItsDocuments() {
        writeHomepage("""{"1": {"type": "recentItems", "index": 1}}""")
        // Signs in anonymously, so the recent items can be written under the user's uid.
        val uid = FirebaseAuth.getInstance().signInAnonymously().result.user!!.uid
        File(dir, "firestore/recent_items/$uid").mkdirs()
        // Three records: item a twice, at timestamps 5 and 1, and item b at 2.
        File(dir, "firestore/recent_items/$uid/items.json").writeText("""{
          "r1": {"itemId": "a", "fileId": "a-2", "timestamp": 5, "title": "Alpha"},
          "r2": {"itemId": "b", "fileId": "b-1", "timestamp": 2, "title": "Beta"},
          "r3": {"itemId": "a", "fileId": "a-1", "timestamp": 1, "title": "Alpha"}
        }""")
        val vm = viewModel()
        settle(vm) { recent(it).isNotEmpty() }
        // One entry per item, newest first: a-2 (5) wins over a-1 (1) for item a, and comes before
        // b-1 (2).
        assertEquals(listOf("a-2", "b-1"), recent(vm.state.value))
        // Removing b-1 leaves only item a's entry.
        vm.removeRecentItem("b-1")
        settle(vm) { recent(it).size == 1 }
        assertEquals(listOf("a-2"), recent(vm.state.value))
    }

    @Test
    fun itemsTheTableLacksAreFetchedFromTheArchive() {
        // Item a is in the table; zeta is not.
        writeHomepage("""{"1": {"type": "row", "label": "Fiction", "itemIds": "a, zeta", "index": 1}}""")
        // zeta is served only by the local archive server.
        File(dir, "archive-items/zeta.json").writeText("""{"metadata": {"identifier": "zeta", "title": "Zeta", "mediatype": "texts"}, "files": []}""")
        val vm = viewModel()
        settle(vm) { (it.homepage.collection.firstOrNull() as com.kafka.data.entities.HomepageCollection.Row?)?.items?.size == 2 }
        val row = vm.state.value.homepage.collection.first() as com.kafka.data.entities.HomepageCollection.Row
        // Alpha comes from the table and Zeta from the archive, in itemIds order.
        assertEquals(listOf("Alpha", "Zeta"), row.items.map { it.title })
    }
}
