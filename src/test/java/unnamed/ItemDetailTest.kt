/*
 * Drives item detail end to end under Robolectric. setUp writes six archive items as JSON, with
 * one file each, into a temporary folder and serves them locally. viewModel wires a real
 * ItemDetailViewModel2 to that server, a database and per-item preferences. waitFor pumps the main
 * looper until the view model's state meets a condition. Screens are shown through ScreenHost and
 * clicked by text or tag, and every navigation the navigator emits lands in opened, so tests
 * compare that list with the clicks they made.
 */
package unnamed

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.kafka.data.api.ArchiveService
import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.db.KafkaRoomDatabase_Impl
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.archive.local.ArchiveServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kafka.navigation.graph.Screen
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Item detail's screen over its view model, a local archive server, the database and the Firestore
 * stand-in: the item it was opened with (title, creator, subjects, the creator's other items, read
 * or play; a subject and the creator open their searches), and its favourite toggled on and off for
 * the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class ItemDetailTest {
    /**
     * Temporary folder holding every item's JSON and files, the per-item preference files and the
     * Firebase folder; a fresh one is made for each test.
     */
    private lateinit var dir: File
    private lateinit var server: ArchiveServer
    private lateinit var db: KafkaRoomDatabase_Impl
    /**
     * The firebase.dir property as it was before setUp, so tearDown can put it back, or clear it
     * when it was unset.
     */
    private var savedFirebaseDir: String? = null
    /**
     * Parent of every coroutine this class launches on the main dispatcher, both the navigation
     * collector and each waitFor subscription; cancelling it in tearDown stops them all.
     */
    private val collector = Job()
    /**
     * Built once per test instance, since JUnit makes a new instance for each test; it hosts the
     * screens and receives the share chooser's start.
     */
    private val activity = org.robolectric.Robolectric.buildActivity(ScreenHost.Activity::class.java).setup().get()
    private val navigator = Navigator()
    /**
     * Navigation events in emitted order; they are collected on the main dispatcher, so an event
     * appears here only after the main looper has run.
     */
    private val opened = mutableListOf<Navigator.Event>()

    /**
     * Writes one item's metadata as id.json with a single file entry, whose format is Text PDF for
     * every item, and writes the file's bytes under a folder named by the id. Values go into the
     * JSON as they are, so they must hold no quotes; restricted is written as the string true or
     * false.
     */
    private fun item(id: String, title: String, creator: String, mediatype: String, subject: String, file: String, restricted: Boolean = false) {
        File(dir, "$id.json").writeText(
            """{"metadata":{"identifier":"$id","title":"$title","creator":"$creator","mediatype":"$mediatype","subject":["$subject"],"description":"About $title.",
               "access-restricted-item":"$restricted"},
               "files":[{"name":"$file","format":"Text PDF"}]}""")
        File(dir, id).mkdirs()
        File(File(dir, id), file).writeText("bytes of $file")
    }

    @Before
    fun setUp() {
        dir = Files.createTempDirectory("archive-items").toFile()
        // System.setProperty returns the previous value, which is kept for tearDown; this test's
        // Firebase data goes under the temporary folder.
        savedFirebaseDir = System.setProperty("firebase.dir", File(dir, "firebase").path)
        // Two items share a creator, so the first item's other items by that creator come to
        // exactly one, the second.
        item("metamorphosis", "The Metamorphosis", "Franz Kafka", "texts", "Fiction", "metamorphosis.pdf")
        item("kafka-trial", "The Trial", "Franz Kafka", "texts", "Fiction", "trial.pdf")
        item("raven", "The Raven", "Edgar Allan Poe", "audio", "Poetry", "raven.mp3")
        // The restricted text and audio items must show different access messages; the scan-only
        // item has just a djvu file, and its primaryFile is asserted to be null.
        item("lent-book", "A Lent Book", "Some Author", "texts", "Loans", "lent.pdf", restricted = true)
        item("lent-audio", "A Lent Recording", "Some Author", "audio", "Loans", "lent.mp3", restricted = true)
        item("scan-only", "A Scan", "Some Author", "texts", "Scans", "scan.djvu")
        server = ArchiveServer.start(dir)
        db = DatabaseBuilders.newBuilder(RuntimeEnvironment.getApplication(), KafkaRoomDatabase::class.java, null).build() as KafkaRoomDatabase_Impl
        // Starts recording navigation before any view model exists, so no event from a test is
        // missed.
        CoroutineScope(Dispatchers.Main + collector).launch { navigator.dao.collect { opened.add(it) } }
    }

    @After
    fun tearDown() {
        // Stops the navigation collector and every waitFor subscription in one call, as all of
        // them are children of collector.
        collector.cancel()
        server.stop()
        if (savedFirebaseDir == null) System.clearProperty("firebase.dir") else System.setProperty("firebase.dir", savedFirebaseDir!!)
    }

    /**
     * Builds the view model's whole object graph by hand: a network factory aimed at the local
     * server, repositories over the database, the Firebase singletons and the navigator shared
     * with the test. The item to show reaches it only through the SavedStateHandle's itemId key.
     */
    private fun viewModel(itemId: String): ItemDetailViewModel2 {
        val app = RuntimeEnvironment.getApplication()
        val platform = RuntimePlatform.current
        val factory = ApiServiceFactory(OkHttpClient(), server.baseUrl.toHttpUrl(),
            listOf(DefaultConverters().apply { enabled = true },
                ContentTypeConverterFactory("application/json".toMediaType(), TaggedHolder(Json { ignoreUnknownKeys = true }, 13)),
                OptionalConverterSource.INSTANCE),
            listOf(AsyncAdapterFactory.INSTANCE, ExecutorAdapterFactory(platform.callbackExecutor())), platform.callbackExecutor())
        val repository = ArchiveRepository(factory.create(ArchiveService::class.java), factory.baseUrl, ItemDao(db), PreferencesStore(db), FileLookup(db), RecentTextDao(db))
        val dispatchers = CoroutineDispatchers(Dispatchers.Default, Dispatchers.IO, DefaultDispatcherHolder.dispatcher)
        // One preferences file per item id, so a test that builds view models for two items gives
        // each its own file.
        val preferences = PreferencesDataStore(PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + Job()),
            produceFile = { File(dir, "detail_$itemId.preferences_pb") }))
        val auth = FirebaseAuth.getInstance()
        val account = AccountRepository(auth)
        val favorites = FavoritesRepository(FirestoreWrapper(FirebaseFirestore.getInstance()))
        // Unconfined with a fresh Job: coroutines started in this scope run at once on the
        // caller's thread until their first suspension.
        val scope = object : RequestDao { override val coroutineContext = Dispatchers.Unconfined + Job() }
        val analytics = AnalyticsTracker(app, scope, AuthRepository(app, auth), LogBuilder())
        val handle = SavedStateHandle().apply { set("itemId", itemId) }
        // The FlowThreeHolder argument throws on any use, so a test that reached playback would
        // fail rather than start a player.
        return ItemDetailViewModel2(
            FileQueryFunction(dispatchers, PreferencesStore(db)), DispatchingMapper(dispatchers, { flowOf(emptyList<Any?>()) }, 1),
            QueryMapper(dispatchers, RecentAudioDao(db), TaggedHolder(FileLookup(db), 0)), handle, FlowSevenHolder(favorites, account),
            FlowOneHolder(repository), QueryMapper(dispatchers, QueryMapper(dispatchers, ArchiveSource, FileDataSource(ItemDao(db), preferences)), ItemDao(db)),
            FlowTwoHolder(favorites, account, PreferencesStore(db)), FlowThreeHolder { error("no player in this test") },
            FileQueryFunction(dispatchers, CreatorItemsSource(PreferencesStore(db), ItemDao(db))), FlowFourHolder(repository), FlowFiveHolder(preferences),
            navigator, RemoteConfig(Json), EventChannel(), analytics, ReviewTracker(app, scope, analytics, preferences), app)
    }

    /** Keeps the state subscribed and runs the main looper until it satisfies the condition. */
    private fun ItemDetailViewModel2.waitFor(condition: (ItemDetailViewState) -> Boolean): ItemDetailViewState {
        // Each call adds one more subscriber under collector; all of them live until tearDown.
        CoroutineScope(Dispatchers.Main + collector).launch { uiState.collect {} }
        // Gives up after ten seconds, failing with the last state seen.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition(uiState.value as ItemDetailViewState)) {
            check(System.currentTimeMillis() < deadline) { "state stayed ${uiState.value}" }
            // Idling runs queued main-thread work such as state updates on the main dispatcher;
            // the short sleep lets Default and IO work progress between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return uiState.value as ItemDetailViewState
    }

    @Test
    fun detailShowsTheItemAndItsCreatorsOtherItems() {
        val viewModel = viewModel("metamorphosis")
        // Waits for all three: the detail can arrive before the creator's other items, and loading
        // can still be on after both.
        val state = viewModel.waitFor { it.itemDetail != null && it.itemsByCreator?.items?.isNotEmpty() == true && !it.isLoading }
        assertEquals("Franz Kafka", state.itemDetail!!.creator)
        // The creator has two items; the one being shown is left out of the list.
        assertEquals(listOf("The Trial"), state.itemsByCreator!!.items.map { it.title })
        val screen = ScreenHost(activity, navigator, viewModel).show(ItemDetailContentKt::detailScreen)
        screen.waitFor("the item") { screen.texts().containsAll(listOf("The Metamorphosis", "Franz Kafka", "Fiction", "Read", "The Trial")) }

        // Sharing starts a chooser around a plain send intent whose text is formatted from the
        // item's title and its link.
        screen.clickTag("share")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        assertEquals(activity.getString(com.kafka.user.R.string.check_out_on_kafka, "The Metamorphosis", "https://reading-app.example/item/metamorphosis"),
            send.getStringExtra(android.content.Intent.EXTRA_TEXT))

        // Each click below navigates once, and the assertion compares opened with them in the same
        // order: subject search, creator search, the other item's detail, this item's description
        // and summary, then a web screen with the item's archive page encoded.
        screen.click("Fiction")
        screen.click("Franz Kafka")
        screen.click("The Trial")
        screen.click("About The Metamorphosis.")
        screen.click(activity.getString(com.kafka.user.R.string.or_read_a_summary))
        screen.clickTag("archive_page")
        assertEquals(listOf(Screen.Search("Fiction", "Subject"), Screen.Search("Franz Kafka", "Creator"), Screen.ItemDetail("kafka-trial"),
            Screen.ItemDescription("metamorphosis"), Screen.Summary("metamorphosis"),
            Screen.Web(org.kafka.navigation.graph.encodeUrl("https://archive.org/details/metamorphosis"))),
            opened.map { it.screen })
    }

    @Test
    fun favouriteTogglesAndIsKeptForTheUser() {
        val auth = FirebaseAuth.getInstance()
        // Signs in before the view model is built, so the favourites it reads belong to this user.
        auth.signInAnonymously().result
        val viewModel = viewModel("metamorphosis")
        viewModel.waitFor { it.itemDetail != null }
        val screen = ScreenHost(activity, navigator, viewModel).show(ItemDetailContentKt::detailScreen)
        // The favourite lives at favorites, then the user's uid, then items, then the item id, and
        // holds at least the item's title.
        val favorite = FirebaseFirestore.getInstance().collection("favorites").document(auth.currentUser!!.uid).collection("items").document("metamorphosis")

        screen.waitFor("the favourite button") { screen.hasTag("add_favorite") }
        // The button's tag flips between add_favorite and remove_favorite; waiting on the new tag
        // shows the write came back to the screen.
        screen.clickTag("add_favorite")
        screen.waitFor("the item a favourite") { screen.hasTag("remove_favorite") }
        assertEquals("The Metamorphosis", favorite.get().result.get("title"))

        screen.clickTag("remove_favorite")
        screen.waitFor("the item no favourite") { screen.hasTag("add_favorite") }
        // Removing deletes the whole document.
        assertEquals(false, favorite.get().result.exists())
    }

    @Test
    fun aRestrictedItemShowsItsAccessMessage() {
        // The two restricted items share subject and creator; the texts item must show the
        // borrowable book message and the audio item the restricted audio message.
        val book = ScreenHost(activity, navigator, viewModel("lent-book")).show(ItemDetailContentKt::detailScreen)
        book.waitFor("the borrowable book's message") { book.texts().contains(activity.getString(com.kafka.user.R.string.borrowable_book_message)) }
        val audio = ScreenHost(activity, navigator, viewModel("lent-audio")).show(ItemDetailContentKt::detailScreen)
        audio.waitFor("the restricted audio's message") { audio.texts().contains(activity.getString(com.kafka.user.R.string.audio_access_restricted_message)) }
    }

    @Test
    fun theMainButtonReadsARestrictedBookOnlineAndTellsOfAnItemWithoutAReadableFile() {
        val book = viewModel("lent-book")
        val detail = book.waitFor { it.itemDetail != null && !it.isLoading }.itemDetail!!
        // Runs the main button's action for this item directly, without a screen; its navigation
        // goes through the main looper, hence the idle.
        ActionLambda3(7, book, activity).invoke("lent-book")
        shadowOf(Looper.getMainLooper()).idle()
        // A restricted book opens the online reader with its primary file.
        assertEquals(Screen.OnlineReader("lent-book", detail.primaryFile!!), opened.last().screen)

        val scan = viewModel("scan-only")
        assertEquals(null, scan.waitFor { it.itemDetail != null && !it.isLoading }.itemDetail!!.primaryFile)
        ActionLambda3(7, scan, activity).invoke("scan-only")
        shadowOf(Looper.getMainLooper()).idle()
        // Without a readable file the action navigates nowhere: opened still holds just the online
        // reader event.
        assertEquals(1, opened.size)
        // Analytics events are written under the Firebase folder as one JSON object per line, each
        // with a name and params.
        val events = File(dir, "firebase/analytics.jsonl").readLines().map { org.json.JSONObject(it) }
        assertEquals(true, events.any { it.getString("name") == "file_not_supported" && it.getJSONObject("params").getString("item_id") == "scan-only" })
    }

    @Test
    fun anUnknownItemShowsTheFailedLoadsMessage() {
        // The server has no JSON for this id, so loading fails; the test waits only for some toast
        // to appear, not for its text.
        val screen = ScreenHost(activity, navigator, viewModel("no-such-item")).show(ItemDetailContentKt::detailScreen)
        screen.waitFor("a message") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
    }
}
