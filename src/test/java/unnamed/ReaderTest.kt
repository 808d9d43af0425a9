package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.kafka.data.entities.File
import com.kafka.data.entities.ItemDetail
import com.kafka.data.entities.RecentTextItem
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kafka.navigation.graph.Screen
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reader from MainActivity's start: a downloaded PDF (a recent text) opens at the page read last,
 * showing it of the document's page count; a turned page is kept for the next opening; opening
 * records the item as a recent item of the signed-in user. The online reader opens the archive's
 * page at the page read last, and the download in its place once there is one. The choice between
 * them (CoroutineStep).
 */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    private val baseUrl = "http://127.0.0.1:8080/"

    @Before
    fun setUp() {
        System.setProperty("firebase.dir", Files.createTempDirectory("firebase").toString())
        System.setProperty(NetworkModule.ARCHIVE_BASE_URL_PROPERTY, baseUrl)
    }

    @After
    fun tearDown() {
        System.clearProperty("firebase.dir")
        System.clearProperty(NetworkModule.ARCHIVE_BASE_URL_PROPERTY)
    }

    /** A PDF of [pages] empty pages, with its cross-reference table. */
    private fun pdf(dir: java.io.File, pages: Int): java.io.File {
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${(3 until 3 + pages).joinToString(" ") { "$it 0 R" }}] /Count $pages >>") +
            List(pages) { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>" }
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return java.io.File(dir, "book.pdf").apply { writeText(out.toString(), Charsets.ISO_8859_1) }
    }

    private fun file(localUri: String?) = File("f1", "metamorphosis", "Metamorphosis", null, "book.pdf", "Book", "pdf", "Franz Kafka",
        null, "Text PDF", null, null, null, null, localUri)

    private fun detail(restricted: Boolean, primaryFile: String? = "f1") = ItemDetail("metamorphosis", null, "Metamorphosis", null, null,
        null, null, "texts", null, null, null, primaryFile, null, null, restricted)

    @Test
    fun aDownloadedPdfOpensAtItsSavedPageAndKeepsThePage() {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.org", "secret1").result.user!!
        val run = AppRun()
        val book = pdf(run.activity.filesDir, 5)
        val texts = RecentTextDao(run.db)
        FileLookup(run.db).insertAll(listOf(file(book.toURI().toString())))
        runBlocking { texts.save(RecentTextItem("f1", 3, android.net.Uri.fromFile(book).toString())) }

        run.open(Screen.Reader("f1"))
        run.waitFor("page 3") { "Page 3 of 5" in run.texts() }
        val recent = FirebaseFirestore.getInstance().collection("recent_items").document(user.uid).collection("items")
            .document("f1").get().result
        assertEquals("metamorphosis", recent.get("itemId"))
        assertEquals("Metamorphosis", recent.get("title"))

        // The page turned to is kept: the next opening starts there.
        run.find { it.measurePolicy as? PdfViewerState }!!.onProgress(4)
        run.waitFor("page 4 kept") { runBlocking { texts.findByFileId("f1") }!!.currentPage == 4 }
        run.graph.navigator.navigateBack()
        run.open(Screen.Reader("f1"))
        run.waitFor("page 4") { "Page 4 of 5" in run.texts() }
    }

    @Test
    fun theOnlineReaderOpensTheArchivesPageAtThePageReadAndTheDownloadInItsPlace() {
        val run = AppRun()
        val texts = RecentTextDao(run.db)
        PreferencesStore(run.db).upsert(detail(false))
        FileLookup(run.db).insertAll(listOf(file(null)))
        fun page() = run.find { it as? AndroidViewNode }?.let { shadowOf(it.view as android.webkit.WebView).lastLoadedUrl }

        run.open(Screen.OnlineReader("metamorphosis", "f1"))
        run.waitFor("the archive's page") { page() == "${baseUrl}details/metamorphosis/book/mode/1up?view=theater" }
        assertEquals(RecentTextItem("f1", 1, ""), runBlocking { texts.findByFileId("f1") })

        run.graph.navigator.navigateBack()
        runBlocking { texts.save(RecentTextItem("f1", 3, "")) }
        run.open(Screen.OnlineReader("metamorphosis", "f1"))
        run.waitFor("the page read") { page() == "${baseUrl}details/metamorphosis/book/page/n2/mode/1up?view=theater" }

        // Once the file is downloaded, the reader opens it in the online reader's place.
        runBlocking { texts.save(RecentTextItem("f1", 3, android.net.Uri.fromFile(pdf(run.activity.filesDir, 4)).toString())) }
        run.waitFor("the reader") { "Page 3 of 4" in run.texts() }
        assertEquals("reader/{fileId}", run.activity.navigationController.currentEntry().route)
    }

    @Test
    fun anItemIsReadOnlineWhenNotDownloadedAndEnabledOrWhenRestricted() {
        java.io.File(System.getProperty("firebase.dir"), "remote_config.json").writeText("""{"online_reader_enabled": true}""")
        val run = AppRun()
        val viewModel = run.activity.viewModelFactory().create(ReaderViewModel::class.java, CopiedExtras(0))
        val choice = CoroutineStep(null, viewModel, 13) as suspend (Any?, Any?) -> Any?
        FileLookup(run.db).insertAll(listOf(file(null)))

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
}
