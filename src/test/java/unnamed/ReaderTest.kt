/*
 * Runs the reader screens inside a launched app through AppRun and ScreenHost. Archive requests go
 * to a base address set as a system property in setUp, or to a local archive server a test starts.
 * Firebase state is kept under a temporary directory that setUp also names. pdf writes minimal
 * PDFs in either the classic cross-reference form or the compressed object-stream form. The tests
 * follow downloads, the rows that keep the page read, the recent-item documents written per user,
 * and which screen a file opens in.
 */
package unnamed

import android.view.MotionEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.kafka.data.entities.File
import com.kafka.data.entities.ItemDetail
import com.kafka.data.entities.RecentTextItem
import com.kafka.user.Start
import java.nio.file.Files
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.archive.local.ArchiveServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kafka.navigation.graph.Screen
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reader from MainActivity's start: a PDF downloaded from the files screen opens with Read,
 * showing its page of the document's page count; the page its view is dragged to is shown and kept
 * for the next opening; opening records the item as a recent item of the signed-in user. The online reader opens
 * the archive's page at the page read last (the reader, nothing being downloaded, opens it in its place),
 * and the download in its place once there is one. The choice between them (CoroutineStep). A .txt
 * is read online until downloaded (item detail's Read, online, records it as a recent item too); the
 * reader shows its running download, then its lines. The page
 * kept is the last turned to.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    /**
     * The archive address used when a test starts no server of its own. The online reader's
     * expected URLs are built from it.
     */
    private val baseUrl = "http://127.0.0.1:8080/"

    @Before
    fun setUp() {
        // Each test gets a fresh temporary directory under this property, so stored state from
        // earlier tests is not read.
        System.setProperty("firebase.dir", Files.createTempDirectory("firebase").toString())
        System.setProperty(NetworkModule.ARCHIVE_BASE_URL_PROPERTY, baseUrl)
    }

    @After
    fun tearDown() {
        System.clearProperty("firebase.dir")
        System.clearProperty(NetworkModule.ARCHIVE_BASE_URL_PROPERTY)
    }

    /**
     * A PDF of [pages] empty pages, with its cross-reference table; or, with [objectStream], as PDF 1.5 writes it:
     * its objects in a Flate-compressed object stream, found through a cross-reference stream.
     */
    private fun pdf(dir: java.io.File, pages: Int, objectStream: Boolean = false): java.io.File {
        // Object 1 is the catalog, object 2 the page tree, and the pages follow from 3. With 6
        // pages, the kids are 3 0 R through 8 0 R.
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${(3 until 3 + pages).joinToString(" ") { "$it 0 R" }}] /Count $pages >>") +
            List(pages) { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>" }
        val file = java.io.File(dir, "book.pdf")
        if (objectStream) {
            // Start offsets of each body once they are joined with newlines. Bodies of lengths 40
            // and 60 start at 0 and 41, and the next at 102.
            val offsets = objects.runningFold(0) { at, body -> at + body.length + 1 }
            // The object stream's header: pairs of object number and offset, relative to the first
            // body.
            val header = objects.indices.joinToString(" ", postfix = "\n") { "${it + 1} ${offsets[it]}" }
            // DeflaterOutputStream writes zlib-wrapped deflate, which is the data /FlateDecode
            // expects.
            val data = java.io.ByteArrayOutputStream().also { java.util.zip.DeflaterOutputStream(it).use { out ->
                out.write((header + objects.joinToString("\n")).toByteArray()) } }.toByteArray()
            // The object stream takes the number after the last object, and the cross-reference
            // stream the one after that. With 6 pages these are 9 and 10.
            val stream = objects.size + 1
            val out = java.io.ByteArrayOutputStream()
            // /First is header.length, which equals its byte count because the header is all
            // ASCII.
            out.write(("%PDF-1.5\n$stream 0 obj\n<< /Type /ObjStm /N ${objects.size} /First ${header.length} /Filter /FlateDecode " +
                "/Length ${data.size} >>\nstream\n").toByteArray())
            out.write(data)
            out.write("\nendstream\nendobj\n".toByteArray())
            // The byte offset of the cross-reference stream, which startxref points to.
            val xref = out.size()
            // Entries of /W [1 2 1]: the free head, the objects by their index in the stream, the stream and this one by offset.
            val entries = listOf(listOf(0, 0, 255)) + objects.indices.map { listOf(2, stream, it) } + listOf(listOf(1, 9, 0), listOf(1, xref, 0))
            // /Size counts object 0 through this stream. /Length is 4 bytes per entry, matching
            // the widths 1 + 2 + 1.
            out.write("${stream + 1} 0 obj\n<< /Type /XRef /Size ${stream + 2} /W [1 2 1] /Root 1 0 R /Length ${entries.size * 4} >>\nstream\n".toByteArray())
            // Each entry is a type byte, a big-endian 2-byte field and a 1-byte field. The offset
            // 9 in the entries list is the length of "%PDF-1.5\n", where the object stream begins.
            entries.forEach { (type, a, b) -> out.write(byteArrayOf(type.toByte(), (a shr 8).toByte(), a.toByte(), b.toByte())) }
            out.write("\nendstream\nendobj\nstartxref\n$xref\n%%EOF\n".toByteArray())
            return file.apply { writeBytes(out.toByteArray()) }
        }
        val out = StringBuilder("%PDF-1.4\n")
        // Each object's offset is the builder's length before it is appended. These are byte
        // offsets because ISO-8859-1 writes one byte per character.
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        // Object 0 is the free head. Each entry line is exactly 20 bytes, as the table's fixed
        // format requires.
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return file.apply { writeText(out.toString(), Charsets.ISO_8859_1) }
    }

    /**
     * Row f1 for book.pdf. localUri is the downloaded copy, and null means it has not been
     * downloaded.
     */
    private fun file(localUri: String?) = File("f1", "metamorphosis", "Metamorphosis", null, "book.pdf", "Book", "pdf", "Franz Kafka",
        null, "Text PDF", null, null, null, null, localUri)

    /**
     * The item's detail, with its restricted flag and the id of its primary file.
     */
    private fun detail(restricted: Boolean, primaryFile: String? = "f1") = ItemDetail("metamorphosis", null, "Metamorphosis", null, null,
        null, null, "texts", null, null, null, primaryFile, null, null, restricted)

    @Test
    fun aPdfDownloadedFromTheFilesScreenOpensWithReadAndShowsAndKeepsThePageTurnedTo() {
        val items = Files.createTempDirectory("items").toFile()
        java.io.File(items, "metamorphosis.json").writeText("""{"metadata": {"identifier": "metamorphosis", "title": "Metamorphosis",
            "creator": "Franz Kafka", "mediatype": "texts"}, "files": [{"name": "book.pdf", "format": "Text PDF"}]}""")
        // The server reads the item's files from a folder named after the item. This PDF has 6
        // pages in the object-stream form.
        pdf(java.io.File(items, "metamorphosis").apply { mkdirs() }, 6, objectStream = true)
        val server = ArchiveServer.start(items)
        System.setProperty(NetworkModule.ARCHIVE_BASE_URL_PROPERTY, server.baseUrl)
        // Signing a user up makes the recent-item documents go under that user's id.
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.org", "secret1").result.user!!
        // Earlier tests' apps may have left their download manager open under the same namespace.
        while (FetchInstanceRegistry.instances.containsKey("downloads")) FetchInstanceRegistry.release("downloads")
        val run = AppRun()
        val ui = ScreenHost(run.activity)
        try {
            run.open(Screen.ItemDetail("metamorphosis"))
            run.waitFor("item detail") { "Read" in run.texts() }
            ui.clickTag("download_files")
            run.waitFor("the files") { "book.pdf" in run.texts() }
            // The item has one file, and its id is needed for the per-file download button tag.
            val fileId = runBlocking { FileLookup(run.db).findByItem("metamorphosis") }.single().fileId
            ui.clickTag("download_$fileId")
            // The download is treated as done once its row exists for the reader.
            run.waitFor("the download kept for the reader") { runBlocking { RecentTextDao(run.db).findByFileId(fileId) } != null }

            run.graph.navigator.navigateBack()
            run.waitFor("item detail") { "Read" in run.texts() }
            ui.click("Read")
            // The first opening shows page 1, and the page count read from the PDF is 6.
            run.waitFor("page 1") { "Page 1 of 6" in run.texts() }
            // Recent items are stored under recent_items, then the user's id, then items, then the
            // file id.
            val recent = FirebaseFirestore.getInstance().collection("recent_items").document(user.uid).collection("items")
                .document(fileId).get().result
            assertEquals("metamorphosis", recent.get("itemId"))

            // The view dragged up two pages' heights shows the third page, and the next opening starts there.
            val view = run.find { it as? AndroidViewNode }!!.view
            // Builds each event with a down time of 0 and x at 10, varying only the time and y.
            fun touch(action: Int, time: Long, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 10f, y, 0))
            // Moving from twice the view's height to 0 drags the content up by two page heights.
            touch(MotionEvent.ACTION_DOWN, 0, 2f * view.height)
            touch(MotionEvent.ACTION_MOVE, 500, 0f)
            touch(MotionEvent.ACTION_UP, 1000, 0f)
            run.waitFor("page 3") { "Page 3 of 6" in run.texts() }
            // Waits until the stored row holds page 3, so the next opening has it to read.
            run.waitFor("page 3 kept") { runBlocking { RecentTextDao(run.db).findByFileId(fileId) }!!.currentPage == 3 }
            run.graph.navigator.navigateBack()
            run.open(Screen.Reader(fileId))
            run.waitFor("page 3 again") { "Page 3 of 6" in run.texts() }
        } finally {
            Start.closeDownloads(run.activity)
            server.stop()
        }
    }

    @Test
    fun theOnlineReaderOpensTheArchivesPageAtThePageReadAndTheDownloadInItsPlace() {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.org", "secret1").result.user!!
        val run = AppRun()
        val texts = RecentTextDao(run.db)
        // Not restricted, and the file row has no local copy, so Read has only the online reader
        // to open.
        PreferencesStore(run.db).upsert(detail(false))
        FileLookup(run.db).insertAll(listOf(file(null)))
        // The URL the WebView inside the screen loaded last, or null while no such view is shown.
        fun page() = run.find { it as? AndroidViewNode }?.let { shadowOf(it.view as android.webkit.WebView).lastLoadedUrl }

        run.open(Screen.OnlineReader("metamorphosis", "f1"))
        // With no page read yet, the URL carries no page segment.
        run.waitFor("the archive's page") { page() == "${baseUrl}details/metamorphosis/book/mode/1up?view=theater" }
        // Opening records a row at page 1 with an empty uri.
        assertEquals(RecentTextItem("f1", 1, ""), runBlocking { texts.findByFileId("f1") })
        // The reader, the file not downloaded, opens the online reader in its place (the app's own Remote Config defaults).
        run.graph.navigator.navigateBack()
        run.open(Screen.Reader("f1"))
        val opened = FirebaseFirestore.getInstance().collection("recent_items").document(user.uid).collection("items").document("f1")
        // Waits for the reader's own recent-item write before checking that the route has
        // switched.
        run.waitFor("the reader open") { opened.get().result.exists() }
        run.waitFor("the online reader in its place") { run.activity.navigationController.currentEntry().route == "online_reader/{itemId}/{fileId}" }

        run.graph.navigator.navigateBack()
        // Page 3 is stored while the online reader is closed.
        runBlocking { texts.save(RecentTextItem("f1", 3, "")) }
        run.open(Screen.OnlineReader("metamorphosis", "f1"))
        // The stored page 3 appears as n2, one less than the page number.
        run.waitFor("the page read") { page() == "${baseUrl}details/metamorphosis/book/page/n2/mode/1up?view=theater" }

        // Once the file is downloaded, the reader opens it in the online reader's place.
        runBlocking { texts.save(RecentTextItem("f1", 3, android.net.Uri.fromFile(pdf(run.activity.filesDir, 4)).toString())) }
        run.waitFor("the reader") { "Page 3 of 4" in run.texts() }
        assertEquals("reader/{fileId}", run.activity.navigationController.currentEntry().route)
    }

    @Test
    fun anItemIsReadOnlineWhenNotDownloadedAndEnabledOrWhenRestricted() {
        // The remote config file in the temporary directory turns the online reader on.
        java.io.File(System.getProperty("firebase.dir"), "remote_config.json").writeText("""{"online_reader_enabled": true}""")
        val run = AppRun()
        val viewModel = run.activity.viewModelFactory().create(ReaderViewModel::class.java, CopiedExtras(0))
        // Called with an item detail and a download state, it returns true when the item is to be
        // read online.
        val choice = CoroutineStep(null, viewModel, 13) as suspend (Any?, Any?) -> Any?
        FileLookup(run.db).insertAll(listOf(file(null)))

        runBlocking {
            // Not restricted, not downloaded and the online reader on, so the item is read online.
            assertEquals(true, choice(detail(false), null))
            // A completed download is read locally.
            assertEquals(false, choice(detail(false), DownloadState.COMPLETED))
            // A restricted item is read online even when downloaded.
            assertEquals(true, choice(detail(true), DownloadState.COMPLETED))
            // A primary file id with no row gives false.
            assertEquals(false, choice(detail(true, primaryFile = "missing"), null))
            // No detail gives false.
            assertEquals(false, choice(null, null))
        }
        java.io.File(System.getProperty("firebase.dir"), "remote_config.json").writeText("""{"online_reader_enabled": false}""")
        // With the flag rewritten to false, even an undownloaded item is not read online.
        runBlocking { assertEquals(false, choice(detail(false), null)) }
    }

    @Test
    fun thePageKeptIsTheLastTurnedTo() {
        val run = AppRun()
        val texts = RecentTextDao(run.db)
        runBlocking { texts.save(RecentTextItem("f1", 1, "")) }
        val viewModel = run.activity.viewModelFactory().create(ReaderViewModel::class.java, CopiedExtras(0))
        // Eight page turns, 2 through 9, in quick succession.
        for (page in 2..9) ActionLambda3(10, viewModel, "f1").invoke(page)
        // Waits a second of wall time so every save has finished before the kept page is read.
        val settled = System.currentTimeMillis() + 1000
        run.waitFor("the turns kept") { System.currentTimeMillis() > settled }
        // The page kept is the last one turned to, 9, not one from an earlier turn.
        assertEquals(9, runBlocking { texts.findByFileId("f1") }!!.currentPage)
    }

    @Test
    fun aTxtIsReadOnlineUntilDownloadedAndTheReaderShowsItsDownloadThenItsLines() {
        val text = "One morning Gregor woke.\nHe lay on his back.\n"
        // Holds the server in the middle of its response until released.
        val release = java.util.concurrent.CountDownLatch(1)
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        // Sends the full length, then the first 10 characters, and waits. The download therefore
        // stays in progress until the latch is released.
        server.createContext("/book.txt") { exchange ->
            exchange.sendResponseHeaders(200, text.length.toLong())
            exchange.responseBody.use { it.write(text.take(10).toByteArray()); it.flush(); release.await(); it.write(text.drop(10).toByteArray()) }
        }
        server.start()
        while (FetchInstanceRegistry.instances.containsKey("downloads")) FetchInstanceRegistry.release("downloads")
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.org", "secret1").result.user!!
        val run = AppRun()
        // Port 0 at creation let the system choose a free port, read back here for the download
        // URL.
        val txt = file(null).copy(fileId = "t1", name = "book.txt", extension = "txt", downloadUrl = "http://127.0.0.1:${server.address.port}/book.txt")
        PreferencesStore(run.db).upsert(detail(false, primaryFile = "t1"))
        FileLookup(run.db).insertAll(listOf(txt))
        try {
            run.open(Screen.ItemDetail("metamorphosis"))
            run.waitFor("item detail") { "Read" in run.texts() }
            // Not downloaded yet, so Read opens the online reader.
            ScreenHost(run.activity).click("Read")
            run.waitFor("the online reader") { run.activity.navigationController.currentEntry().route == "online_reader/{itemId}/{fileId}" }
            val recent = FirebaseFirestore.getInstance().collection("recent_items").document(user.uid).collection("items").document("t1")
            // Reading online also records the item as recent, and the title shows that write has
            // completed.
            run.waitFor("the item read online kept as recent") { recent.get().result.get("title") == "Metamorphosis" }
            assertEquals("metamorphosis", recent.get().result.get("itemId"))

            val queued = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { (run.graph.downloaderProvider.get() as CanvasManager).download(txt) }
            // Waits until the download has been queued before opening the reader.
            run.waitFor("the download queued") { queued.isCompleted }
            run.graph.navigator.navigateBack()
            run.open(Screen.Reader("t1"))
            // The reader shows the stalled download's progress as a percentage.
            run.waitFor("the download's progress") { run.texts().any { it.matches(Regex("(Queued|Downloading) \\d+%")) } }
            // Lets the server send the rest of the text, so the download completes.
            release.countDown()
            run.waitFor("its lines") { "He lay on his back." in run.texts().joinToString() }
            run.graph.navigator.navigateBack()
            run.waitFor("item detail") { "Read" in run.texts() }
            ScreenHost(run.activity).click("Read")
            // Now that the file is downloaded, Read opens the reader and not the online reader.
            run.waitFor("its lines read") { "reader/{fileId}" == run.activity.navigationController.currentEntry().route && "He lay" in run.texts().joinToString() }
        } finally {
            // Released again here so a failure before the earlier release cannot leave the
            // server's handler blocked.
            release.countDown()
            Start.closeDownloads(run.activity)
            server.stop(0)
        }
    }
}
