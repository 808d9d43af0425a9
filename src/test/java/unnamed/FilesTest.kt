/*
 * Drives ItemDetailViewModel and its files screen in two ways. The first test builds the view
 * model by hand over a Room database the test fills and a stub downloader that only records file
 * ids. It checks both uiState and the texts a ScreenHost shows, and rows inserted later reach the
 * screen without a reload. The second test starts the whole app through AppRun against a local
 * ArchiveServer, reaches the files screen by search and navigation, and downloads a real file. It
 * checks that the download, its reader entry and its Firestore copy appear, then go on delete. A
 * class-wide Firebase folder with a Remote Config file is set before any application is made and
 * restored afterwards.
 */
package unnamed

import android.content.ComponentName
import android.os.Looper
import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.archive.local.ArchiveServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import kotlinx.coroutines.tasks.await
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The files screen over its view model: an item's files by name with their format and size, the
 * formats to choose from (each once, then "all"), the files of the chosen format, the downloads
 * warning from Remote Config; a tap on a text file opens the reader, the download icon downloads the
 * file. From MainActivity's start, a downloaded file's row shows its download, which a click deletes.
 */
@RunWith(RobolectricTestRunner::class)
class FilesTest {
    /**
     * Parent job of the coroutines that collect uiState and navigator events; tearDown cancels it
     * so none of them outlive the test.
     */
    private val collector = Job()

    companion object {
        // The firebase.dir value from before the class ran, as returned by setProperty.
        private var savedFirebaseDir: String? = null

        /** The local Firebase folder, set before the application is made, so its start signs in there. */
        @JvmStatic
        @BeforeClass
        fun localFirebase() {
            val dir = Files.createTempDirectory("firebase").toFile()
            savedFirebaseDir = System.setProperty("firebase.dir", dir.path)
            // Remote Config read from this file gives the downloadsWarning text checked below.
            java.io.File(dir, "remote_config.json").writeText("""{"downloads_warning_message": "Downloads use your data."}""")
        }

        @JvmStatic
        @AfterClass
        fun dropFirebase() {
            // Restores the earlier firebase.dir, or clears it when there was none.
            if (savedFirebaseDir == null) System.clearProperty("firebase.dir") else System.setProperty("firebase.dir", savedFirebaseDir!!)
        }
    }

    @After
    fun tearDown() {
        collector.cancel()
    }

    /**
     * Every file belongs to item kafka-trial and has a size of 10 bytes. The extension is what
     * follows the last dot, so b-chapter.mp3 gives mp3.
     */
    private fun file(id: String, name: String, format: String) =
        File(id, "kafka-trial", "The Trial", 10L, name, name, name.substringAfterLast('.'), null, null, format, null, null, null, null, null)

    @Test
    fun filesAreFilteredByFormatAndAllShowsEveryFile() {
        val app = RuntimeEnvironment.getApplication()
        val db = DatabaseBuilders.newBuilder(app, KafkaRoomDatabase::class.java, null).build() as KafkaRoomDatabase_Impl
        // Inserted out of name order, with two files sharing MP3, so both the sorting and the
        // de-duplicated formats show.
        FileLookup(db).insertAll(listOf(file("1", "b-chapter.mp3", "MP3"), file("2", "a-chapter.ogg", "Ogg Vorbis"), file("3", "c-chapter.mp3", "MP3")))
        val dispatchers = CoroutineDispatchers(Dispatchers.Default, Dispatchers.IO, DefaultDispatcherHolder.dispatcher)
        // A RequestDao object whose coroutine context is Dispatchers.Unconfined plus its own Job,
        // passed as the analytics tracker's scope.
        val scope = object : RequestDao { override val coroutineContext = Dispatchers.Unconfined + Job() }
        val analytics = AnalyticsTracker(app, scope, AuthRepository(app, com.google.firebase.auth.FirebaseAuth.getInstance()), LogBuilder())
        // No player service is bound here: its browser is left unconnected.
        val component = ComponentName(app, "no.such.Service")
        shadowOf(app).declareComponentUnbindable(component)
        // The player is built over the unbindable component, so its browser never connects, while
        // its file lookup uses the same database.
        val player = MediaQueueController(app, component, AudioPlayer(app, OkHttpClient(), SchemeUtils(20)),
            TaggedHolder(FileLookup(db), 0), SchemeUtils(20))
        val downloaded = mutableListOf<String>()
        // Stub downloader: download only records the file id and returns an empty DownloadInfo.
        // The list is always empty, no file has download info, and delete does nothing.
        val downloads = object : CanvasManager {
            override suspend fun download(file: File): com.tonyodev.fetch2.Download {
                downloaded.add(file.fileId)
                return com.tonyodev.fetch2.database.DownloadInfo()
            }
            override fun downloads() = flowOf(emptyList<Pair<com.kafka.data.entities.DownloadRequest, com.tonyodev.fetch2.Download?>>())
            override fun downloadInfo(fileId: String) = flowOf<FileDownloadInfo?>(null)
            override suspend fun delete(fileId: String) = Unit
        }
        // Archive client pointed at localhost; the files this test checks come from the database
        // it filled.
        val service = ApiServiceFactory(OkHttpClient(), "http://localhost/".toHttpUrl(), listOf(DefaultConverters()), listOf(AsyncAdapterFactory.INSTANCE),
            RuntimePlatform.current.callbackExecutor())
        val archive = InternetArchiveClient(ArchiveRepository(service.create(com.kafka.data.api.ArchiveService::class.java), service.baseUrl,
            ItemDao(db), PreferencesStore(db), FileLookup(db), RecentTextDao(db)))
        val navigator = Navigator()
        // The saved itemId matches the files' item id, so the view model's file query covers all
        // three.
        val viewModel = ItemDetailViewModel(FileQueryFunction(dispatchers, FileLookup(db)), SavedStateHandle().apply { set("itemId", "kafka-trial") },
            FlowInteractor(downloads.downloads()), archive, player, downloads, navigator, analytics, RemoteConfig(Json))
        // Keeps a collector on uiState, on the main dispatcher under collector, while the test
        // reads its value.
        CoroutineScope(Dispatchers.Main + collector).launch { viewModel.uiState.collect {} }
        // Polls uiState every 5 ms for up to 10 s, idling the main looper between checks. On
        // timeout, the error message carries the last state.
        fun waitFor(condition: (ItemDetailUiState) -> Boolean): ItemDetailUiState {
            val deadline = System.currentTimeMillis() + 10_000
            while (!condition(viewModel.uiState.value as ItemDetailUiState)) {
                check(System.currentTimeMillis() < deadline) { "state stayed ${viewModel.uiState.value}" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return viewModel.uiState.value as ItemDetailUiState
        }

        val all = waitFor { it.files.size == 3 }
        assertEquals("The Trial", all.title)
        // Sorted by name: a-chapter.ogg comes first although it was inserted second.
        assertEquals(listOf("a-chapter.ogg", "b-chapter.mp3", "c-chapter.mp3"), all.filteredFiles.map { (it as File).name })
        // Three formats for three files: MP3 is listed once, and "all" is appended last.
        assertEquals(setOf("MP3", "Ogg Vorbis", "all"), all.formats.toSet())
        assertEquals("all", all.formats.last())
        assertEquals(2, all.formats.count { it != "all" })
        assertEquals("Downloads use your data.", all.downloadsWarning)

        val opened = mutableListOf<Navigator.Event>()
        // Records each navigation event, so the reader's opening can be checked later.
        CoroutineScope(Dispatchers.Main + collector).launch { navigator.dao.collect { opened.add(it) } }
        val activity = org.robolectric.Robolectric.buildActivity(ScreenHost.Activity::class.java).setup().get()
        // Shows filesScreen in a Robolectric activity over the same navigator and view model.
        val screen = ScreenHost(activity, navigator, viewModel).show(ItemDetailContentKt::filesScreen)
        screen.waitFor("the files") { screen.texts().containsAll(listOf("The Trial", "Downloads use your data.", "all", "a-chapter.ogg", "c-chapter.mp3")) }
        // Each MP3 row shows its format and its 10-byte size. The ogg row says Ogg Vorbis, so
        // exactly two rows match.
        assertEquals(2, screen.texts().count { it == "MP3 · 10 B" })

        // Choosing MP3 narrows filteredFiles to the two MP3 files, still in name order.
        screen.click("MP3")
        assertEquals(listOf("b-chapter.mp3", "c-chapter.mp3"), waitFor { it.filteredFiles.size == 2 }.filteredFiles.map { (it as File).name })
        // The screen is checked separately from uiState, since it may lag behind it.
        screen.waitFor("the MP3 files") { !screen.texts().contains("a-chapter.ogg") }

        screen.click("all")
        assertEquals(3, waitFor { it.filteredFiles.size == 3 }.filteredFiles.size)

        // The download icon's tag is download_ followed by the file id. File 2 is a-chapter.ogg,
        // so only "2" reaches the stub.
        screen.clickTag("download_2")
        screen.waitFor("the download asked for") { downloaded == listOf("2") }

        // A text file's tap opens it in the reader.
        FileLookup(db).insertAll(listOf(file("4", "d-notes.pdf", "Text PDF")))
        // A file inserted after the screen is up appears without a reload.
        screen.waitFor("the text file") { screen.texts().contains("d-notes.pdf") }
        screen.click("d-notes.pdf")
        // The Text PDF row opens the reader with the file id, as the only navigation event.
        screen.waitFor("the reader opened") { opened.map { it.screen } == listOf(org.kafka.navigation.graph.Screen.Reader("4")) }
    }

    @Test
    fun aDownloadedFilesRowShowsItsDownloadWhichAClickDeletes() {
        // An item folder for ArchiveServer. trial.json holds the item's metadata, marked
        // access-restricted, and its one 2,048-byte PDF; trial/trial.pdf holds the bytes served
        // for it.
        val items = Files.createTempDirectory("items").toFile()
        java.io.File(items, "trial.json").writeText("""{"metadata": {"identifier": "trial", "title": "The Trial", "mediatype": "texts",
            "access-restricted-item": "true"},
            "files": [{"name": "trial.pdf", "format": "Text PDF", "size": "2048"}]}""")
        java.io.File(items, "trial").mkdirs()
        java.io.File(items, "trial/trial.pdf").writeBytes(ByteArray(2048) { it.toByte() })
        // ArchiveServer serves items from the folder named by this property.
        System.setProperty(ArchiveServer.ITEMS_DIR_PROPERTY, items.path)
        val server = ArchiveServer.startForRun()
        // Earlier tests' apps may have left their download manager open under the same namespace.
        while (FetchInstanceRegistry.instances.containsKey("downloads")) FetchInstanceRegistry.release("downloads")
        // Starts the whole app: activity, graph and database.
        val run = AppRun()
        try {
            val ui = ScreenHost(run.activity)
            // Found by a search, as a user finds it, so the app keeps the item.
            run.open(org.kafka.navigation.graph.Screen.Search("trial"))
            run.waitFor("the search's result") { "The Trial" in run.texts() }
            run.open(org.kafka.navigation.graph.Screen.ItemDetail("trial"))
            run.waitFor("item detail") { "Read" in run.texts() }
            run.open(org.kafka.navigation.graph.Screen.Files("trial"))
            // The row's size counts 2,048 bytes in thousands, 2.048, shown with one decimal as 2.0
            // kB. The download progress below counts in 1024s and shows 2 KB.
            run.waitFor("the file's row") { "Text PDF · 2.0 kB" in run.texts() }
            // Takes the file id from the first node whose test tag starts with download_.
            val fileId = run.find { (SemanticsModifiers.configOf(it.modifier as Modifier?)?.get(SemanticsProperties.TEST_TAG) as String?)?.takeIf { tag -> tag.startsWith("download_") } }!!
                .removePrefix("download_")
            val auth = com.google.firebase.auth.FirebaseAuth.getInstance()
            // The app signs in at start, and the download's Firestore copy lives under the
            // signed-in user's uid, so the click waits for that sign-in.
            run.waitFor("the start's sign-in") { auth.currentUser != null }
            ui.clickTag("download_$fileId")
            run.waitFor("the download") { "Completed 100%" in run.texts() && "2 KB / 2 KB" in run.texts() }
            val stored = java.io.File(run.activity.filesDir, "downloads/trial/trial.pdf")
            assertEquals(2048L, stored.length())
            // The finished download gets an entry in RecentTextDao under its file id.
            run.waitFor("the download kept for the reader") { kotlinx.coroutines.runBlocking { RecentTextDao(run.db).findByFileId(fileId) } != null }
            val kept = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("downloads")
                .document(auth.currentUser!!.uid).collection("items")
            // Firestore keeps one document under downloads/{uid}/items, and its fileId is this
            // file's.
            run.waitFor("the download's Firestore copy") { kotlinx.coroutines.runBlocking { kept.get().await().documents.map { it.get("fileId") } } == listOf(fileId) }

            ui.clickTag("delete_$fileId")
            // The delete button's tag goes away with the download.
            run.waitFor("the download deleted") { "Completed 100%" !in run.texts() && !ui.hasTag("delete_$fileId") }
            assertEquals(false, stored.exists())
            run.waitFor("the Firestore copy deleted") { kotlinx.coroutines.runBlocking { kept.get().await().documents }.isEmpty() }
            // A tap on the deleted file's row reads it online: the reader gives its place to the online reader.
            ui.click("trial.pdf")
            run.waitFor("the online reader") { run.activity.navigationController.currentEntry().route == "online_reader/{itemId}/{fileId}" }
            // Read, the item being restricted, opens the archive's page in the online reader, not the reader.
            run.graph.navigator.navigateBack()
            run.graph.navigator.navigateBack()
            run.waitFor("item detail") { "Read" in run.texts() }
            ui.click("Read")
            // Waits for a WebView whose url is the item's archive page.
            run.waitFor("the online reader's page") { (run.find { it as? AndroidViewNode }?.view as? android.webkit.WebView)?.url?.contains("details/trial") == true }
            assertEquals("online_reader/{itemId}/{fileId}", run.activity.navigationController.currentEntry().route)
        } finally {
            (run.graph.downloadClientProvider.get() as FetchCore).close()
            // Waits until the namespace leaves the registry after the client is closed. The
            // finally block runs even after a failed step, so later tests can open the namespace
            // and the archive server again.
            run.waitFor("the download manager closed") { !FetchInstanceRegistry.instances.containsKey("downloads") }
            server.stop()
            System.clearProperty(ArchiveServer.ITEMS_DIR_PROPERTY)
        }
    }
}
