package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.FavoriteItem
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kafka.navigation.graph.Screen
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Library: favourites, downloads and recent items of the signed-in user; removing and clearing recent items. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val activity = Robolectric.buildActivity(ScreenHost.Activity::class.java).setup().get()
    private val dir = Files.createTempDirectory("firebase").toFile()
    private val storeJob = Job()
    private lateinit var auth: FirebaseAuth
    private lateinit var fetch: FetchCore
    private lateinit var db: KafkaRoomDatabase_Impl
    private val preferences by lazy {
        PreferencesDataStore(PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + storeJob)) { File(dir, "test.preferences_pb") })
    }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val navigator = Navigator()
    private val opened = mutableListOf<Navigator.Event>()

    @Before
    fun setUp() {
        System.setProperty("firebase.dir", dir.path)
        auth = FirebaseAuth.getInstance()
        server.createContext("/download/moby-dick/chapter1.txt") { exchange ->
            exchange.sendResponseHeaders(200, 5)
            exchange.responseBody.use { it.write("Call ".toByteArray()) }
        }
        server.start()
        // As the app's graph builds its download client (ComponentFactory id 1).
        val configuration = DownloadConfiguration(activity, "downloads", 50L,
            HttpFileDownloader(OkHttpClient(), DownloaderType.SEQUENTIAL), DownloadDefaults.networkType,
            DownloadDefaults.logger, DownloadDefaults.fileServerDownloader,
            TempFileStore(activity, activity.filesDir.toString() + "/_fetchData/temp"), DownloadNotifier(activity),
            DownloadDefaults.prioritySort, 300000L, 4)
        val modules = DownloadModules.build(configuration)
        fetch = DownloadClient(configuration.namespace, modules.configuration, modules.workerHandler,
            modules.mainHandler, modules.downloadHandler, configuration.logger, modules.listeners, modules.database)
        db = DatabaseBuilders.newBuilder(activity, KafkaRoomDatabase::class.java, null).build() as KafkaRoomDatabase_Impl
        MainScope().launch { navigator.dao.collect { opened.add(it) } }
    }

    @After
    fun tearDown() {
        fetch.close()
        ScreenHost(activity, navigator).waitFor("the download manager closed") { !FetchInstanceRegistry.instances.containsKey("downloads") }
        server.stop(0)
        db.close()
        storeJob.cancel()
        System.clearProperty("firebase.dir")
    }

    private fun library(): ScreenHost {
        val firestore = FirestoreWrapper(FirebaseFirestore.getInstance())
        val account = AccountRepository(auth)
        val analytics = AnalyticsTracker(activity, object : RequestDao, CoroutineScope by MainScope() {}, AuthRepository(activity, auth), LogBuilder())
        val dataSource = RecentItemsDataSource(firestore)
        return ScreenHost(activity, navigator,
            ListingViewModel(FavoritesRepository(firestore), account, preferences, navigator),
            DownloadsViewModel(Scheduler(activity, fetch, DownloadRequestDao(db)), navigator, analytics),
            NavigatorViewModel(RecentItemsSource(ObserveRecentItems(dataSource, account)), RecentItemsHelper(dataSource, account), RecentTextDao(db), navigator, analytics),
        ).show(::libraryScreen)
    }

    private fun writeRecentItems(uid: String) {
        File(dir, "firestore/recent_items/$uid").mkdirs()
        File(dir, "firestore/recent_items/$uid/items.json").writeText("""{
          "r1": {"itemId": "walden", "fileId": "walden-2", "timestamp": 5, "title": "Walden"},
          "r2": {"itemId": "emma", "fileId": "emma-1", "timestamp": 2, "title": "Emma"},
          "r3": {"itemId": "walden", "fileId": "walden-1", "timestamp": 1, "title": "Walden"}
        }""")
    }

    @Test
    fun theLibraryListsTheUsersFavoritesDownloadsAndRecentItemsAndOpensThem() {
        val uid = auth.createUserWithEmailAndPassword("reader@example.org", "secret1").result.user!!.uid
        // As item detail's favourite toggle stores it.
        runBlocking { FavoritesRepository(FirestoreWrapper(FirebaseFirestore.getInstance())).addFavorite(uid, FavoriteItem("moby-dick", "Moby Dick", "Melville", "texts", null, 1)) }
        writeRecentItems(uid)
        val downloader = Scheduler(activity, fetch, DownloadRequestDao(db))
        val file = com.kafka.data.entities.File("chapter1", "moby-dick", "Moby Dick", null, "chapter1.txt", "chapter1.txt", null, null, null, "Text", null, null,
            "http://127.0.0.1:${server.address.port}/download/moby-dick/chapter1.txt", null, null)
        CoroutineScope(Dispatchers.IO).launch { downloader.download(file) }

        val library = library()
        library.waitFor("all three listed") { library.texts().containsAll(listOf("Moby Dick", "chapter1.txt", "COMPLETED 100%", "Walden", "Emma")) }
        // One recent item per item, by time.
        assertEquals(listOf("Walden", "Emma"), library.texts().filter { it == "Walden" || it == "Emma" })
        library.clickTag("favorite_moby-dick")
        library.clickTag("download_chapter1")
        library.clickTag("recent_emma-1")
        assertEquals(listOf("moby-dick", "moby-dick", "emma"), opened.map { (it.screen as Screen.ItemDetail).itemId })

        library.click("List")
        library.waitFor("the grid chosen") { "Grid" in library.texts() }
        assertEquals("Grid", runBlocking { preferences.observe(ListingViewModel.LAYOUT, "List").first() })

        // Signed out, the favourites list is empty.
        auth.signOut()
        library.waitFor("no favourites") { "Moby Dick" !in library.texts() }
    }

    @Test
    fun aRecentItemIsRemovedAndClearingThemAllGoesBack() {
        val uid = auth.signInAnonymously().result.user!!.uid
        writeRecentItems(uid)
        val library = library()
        library.waitFor("listed") { "Emma" in library.texts() }
        library.clickTag("remove_emma-1")
        library.waitFor("Emma removed") { "Emma" !in library.texts() }
        assertEquals(setOf("walden-2", "walden-1"), FirebaseFirestore.getInstance().collection("recent_items").document(uid).collection("items")
            .get().result.documents.map { it.get("fileId") }.toSet())

        library.click("Clear all recent items")
        library.click("Clear")
        assertEquals(listOf(null), opened.map { it.screen })
        library.waitFor("cleared") { "Walden" !in library.texts() }
        assertEquals(0, FirebaseFirestore.getInstance().collection("recent_items").document(uid).collection("items").get().result.documents.size)
    }
}
