package unnamed

import android.os.Looper
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.kafka.data.api.ArchiveService
import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.File
import com.kafka.data.entities.ItemDetail
import com.kafka.data.entities.RecentTextItem
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reader: a downloaded PDF (a recent text) opens at the page read last, showing it of the
 * document's page count; a turned page is kept for the next opening; opening records the item as a
 * recent item of the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    private val activity = Robolectric.buildActivity(ScreenHost.Activity::class.java).setup().get()
    private lateinit var db: KafkaRoomDatabase_Impl

    @Before
    fun setUp() {
        System.setProperty("firebase.dir", Files.createTempDirectory("firebase").toString())
        db = DatabaseBuilders.newBuilder(activity, KafkaRoomDatabase::class.java, null).build() as KafkaRoomDatabase_Impl
    }

    @After
    fun tearDown() {
        System.clearProperty("firebase.dir")
    }

    /** A PDF of [pages] empty pages, with its cross-reference table. */
    private fun pdf(pages: Int): java.io.File {
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${(3 until 3 + pages).joinToString(" ") { "$it 0 R" }}] /Count $pages >>") +
            List(pages) { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>" }
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return java.io.File(activity.filesDir, "book.pdf").apply { writeText(out.toString(), Charsets.ISO_8859_1) }
    }

    private fun texts(node: UiNode, out: MutableList<Any?> = mutableListOf()): List<Any?> {
        node.semanticsConfig()?.takeIf { it.contains(SemanticsProperties.TEXT) }?.let { out.add((it.get(SemanticsProperties.TEXT) as List<*>)[0]) }
        node.getChildren().forEach { texts(it, out) }
        return out
    }

    private fun viewer(node: UiNode): PdfViewerState? =
        node.measurePolicy as? PdfViewerState ?: node.getChildren().firstNotNullOfOrNull { viewer(it) }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun viewModel(remoteConfig: Any?): ReaderViewModel {
        val scope = object : RequestDao { override val coroutineContext = Dispatchers.Unconfined + Job() }
        val auth = FirebaseAuth.getInstance()
        return ReaderViewModel(FileLookup(db), remoteConfig, SavedStateHandle(), RecentTextDao(db),
            RecentItemsDataSource(FirestoreWrapper(FirebaseFirestore.getInstance())), auth,
            AnalyticsTracker(activity, scope, AuthRepository(activity, auth), LogBuilder()))
    }

    /** Opens the reader of the file as its route does, with the view model the graph would give it. */
    private fun open(fileId: String): Pair<ReaderViewModel, UiNode> {
        val viewModel = viewModel(null)
        val root = UiNode()
        ComposerRecord(root).setContent { c: Any?, _: Any? ->
            CompositionLocal.provide(arrayOf(AndroidCompositionLocals_androidKt.b.provides(activity)), { c2: Any?, _: Any? ->
                ReaderContentKt.readerContent(viewModel, fileId, c2 as ComposeComposer)
            }, c as Mv, 0)
        }
        return viewModel to root
    }

    private fun file(localUri: String?) = File("f1", "metamorphosis", "Metamorphosis", null, "book.pdf", "Book", "pdf", "Franz Kafka",
        null, "Text PDF", null, null, null, null, localUri)

    @Test
    fun aDownloadedPdfOpensAtItsSavedPageAndKeepsThePage() {
        val book = pdf(5)
        FileLookup(db).insertAll(listOf(file(book.toURI().toString())))
        runBlocking { RecentTextDao(db).save(RecentTextItem("f1", 3, android.net.Uri.fromFile(book).toString())) }
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.org", "secret1").result.user!!

        val (_, root) = open("f1")
        waitFor { "Page 3 of 5" in texts(root) }
        val recent = FirebaseFirestore.getInstance().collection("recent_items").document(user.uid).collection("items")
            .document("f1").get().result
        assertEquals("metamorphosis", recent.get("itemId"))
        assertEquals("Metamorphosis", recent.get("title"))

        // The page turned to is kept: the next opening starts there.
        viewer(root)!!.onProgress(4)
        waitFor { runBlocking { RecentTextDao(db).findByFileId("f1") }!!.currentPage == 4 }
        val (_, again) = open("f1")
        waitFor { "Page 4 of 5" in texts(again) }
    }

    @Test
    fun anItemIsReadOnlineWhenNotDownloadedAndEnabledOrWhenRestricted() {
        java.io.File(System.getProperty("firebase.dir"), "remote_config.json").writeText("""{"online_reader_enabled": true}""")
        val choice = CoroutineStep(null, viewModel(RemoteConfig(kotlinx.serialization.json.Json)), 13) as suspend (Any?, Any?) -> Any?
        fun detail(restricted: Boolean, primaryFile: String? = "f1") = ItemDetail("metamorphosis", null, "Metamorphosis", null, null, null,
            null, "texts", null, null, null, primaryFile, null, null, restricted)
        FileLookup(db).insertAll(listOf(file(null)))

        runBlocking {
            assertEquals(true, choice(detail(false), null))
            assertEquals(false, choice(detail(false), DownloadState.COMPLETED))
            assertEquals(true, choice(detail(true), DownloadState.COMPLETED))
            assertEquals(false, choice(detail(true, primaryFile = "missing"), null))
            assertEquals(false, choice(null, null))
        }
        java.io.File(System.getProperty("firebase.dir"), "remote_config.json").writeText("""{"online_reader_enabled": false}""")
        runBlocking { assertEquals(false, choice(detail(false), null)) }
    }

    @Test
    fun theOnlineReaderOpensTheArchivesPageAtThePageReadAndTheDownloadInItsPlace() {
        val baseUrl = "http://127.0.0.1:8080/"
        val platform = RuntimePlatform.current
        val factory = ApiServiceFactory(okhttp3.OkHttpClient(), baseUrl.toHttpUrl(), listOf(DefaultConverters()),
            listOf(AsyncAdapterFactory.INSTANCE), platform.callbackExecutor())
        val repository = ArchiveRepository(factory.create(ArchiveService::class.java), factory.baseUrl, ItemDao(db), PreferencesStore(db), FileLookup(db), RecentTextDao(db))
        PreferencesStore(db).upsert(ItemDetail("metamorphosis", null, "Metamorphosis", null, null, null, null, "texts", null, null, null,
            "f1", null, null, false))
        FileLookup(db).insertAll(listOf(file(null)))
        val opened = mutableListOf<Any?>()
        fun show(): UiNode {
            val handle = SavedStateHandle().apply { set("itemId", "metamorphosis"); set("fileId", "f1") }
            val io = Dispatchers.IO
            val viewModel = OnlineReaderViewModel(handle, repository, FileQueryFunction(CoroutineDispatchers(io, io, io), RecentTextDao(db)))
            return ScreenHost(activity, Navigator(), viewModel).show { TypeBuilder.composeContent(null, { fileId: Any? -> opened.add(fileId) }, it, 0) }.root
        }

        val first = WebPageTest.webView(show().also { root -> waitFor { WebPageTest.webView(root) != null } })
        assertEquals("${baseUrl}details/metamorphosis/book/mode/1up?view=theater", shadowOf(first).lastLoadedUrl)
        assertEquals(RecentTextItem("f1", 1, ""), runBlocking { RecentTextDao(db).findByFileId("f1") })

        runBlocking { RecentTextDao(db).save(RecentTextItem("f1", 3, "")) }
        val again = show().let { root -> waitFor { WebPageTest.webView(root) != null }; WebPageTest.webView(root) }
        assertEquals("${baseUrl}details/metamorphosis/book/page/n2/mode/1up?view=theater", shadowOf(again).lastLoadedUrl)

        // Once the file is downloaded, the reader opens it in the online reader's place.
        runBlocking { RecentTextDao(db).save(RecentTextItem("f1", 3, "file:///book.pdf")) }
        waitFor { opened.isNotEmpty() }
        assertEquals(setOf("f1"), opened.toSet())
    }
}
