package unnamed

import android.os.Looper
import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.File
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's downloader over the download manager built as the app's graph builds it, from a local
 * HTTP server: a file downloads with progress to completion, is listed and deleted; a server's 404
 * fails the download; a running download is stopped and removed when deleted.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    /**
     * 100,000 bytes whose values repeat every 256, so a stored copy can be compared byte for byte.
     * At 1024 bytes a KB this is 97.6 KB, shown below as 97 KB.
     */
    private val bytes = ByteArray(100_000) { it.toByte() }
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private lateinit var fetch: FetchCore
    private lateinit var db: KafkaRoomDatabase_Impl
    private lateinit var downloader: Scheduler

    @Before
    fun setUp() {
        // The app's start work opens its download manager, and earlier tests' apps may have left theirs open, under the same namespace.
        shadowOf(Looper.getMainLooper()).idle()
        // Loops rather than releasing once, and stops only when no instance is registered under
        // the namespace.
        while (FetchInstanceRegistry.instances.containsKey("downloads")) FetchInstanceRegistry.release("downloads")
        // Port 0 takes any free port; file reads the port actually given from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/download/item/book.txt") { exchange ->
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { out ->
                for (i in bytes.indices step 10_000) {
                    // Ten writes of 10,000 bytes, each flushed and followed by a 20 ms pause, so
                    // the transfer lasts long enough for in-between progress to be reported.
                    out.write(bytes, i, 10_000)
                    out.flush()
                    Thread.sleep(20)
                }
            }
        }
        server.createContext("/download/item/slow.mp3") { exchange ->
            exchange.sendResponseHeaders(200, 1_000_000)
            // When the client drops the connection on delete, the writes fail; runCatching keeps
            // that failure from escaping the handler.
            runCatching {
                exchange.responseBody.use { out ->
                    repeat(100) {
                        out.write(ByteArray(10_000))
                        out.flush()
                        Thread.sleep(100)
                    }
                }
            }
        }
        server.start()
        // As the app's graph builds its download client (ComponentFactory id 1), reporting faster.
        val configuration = DownloadConfiguration(context, "downloads", 50L,
            HttpFileDownloader(OkHttpClient(), DownloaderType.SEQUENTIAL), DownloadDefaults.networkType,
            DownloadDefaults.logger, DownloadDefaults.fileServerDownloader,
            TempFileStore(context, context.filesDir.toString() + "/_fetchData/temp"), DownloadNotifier(context),
            DownloadDefaults.prioritySort, 300000L, 4)
        val modules = DownloadModules.build(configuration)
        fetch = DownloadClient(configuration.namespace, modules.configuration, modules.workerHandler,
            modules.mainHandler, modules.downloadHandler, configuration.logger, modules.listeners, modules.database)
        db = DatabaseBuilders.newBuilder(context, KafkaRoomDatabase::class.java, null).build() as KafkaRoomDatabase_Impl
        // Scheduler is the object under test: it starts downloads through fetch and keeps its
        // requests in the database's DownloadRequestDao.
        downloader = Scheduler(context, fetch, DownloadRequestDao(db))
    }

    @After
    fun tearDown() {
        // The client is closed before the server stops, and the wait makes sure the namespace is
        // free before the next setUp opens it.
        fetch.close()
        await { !FetchInstanceRegistry.instances.containsKey("downloads") }
        server.stop(0)
        db.close()
    }

    private fun file(name: String) = File("file-$name", "item", "Item", null, name, name, null, null, null, "Text", null, null,
        "http://127.0.0.1:${server.address.port}/download/item/$name", null, null)

    /**
     * Polls for up to 10 s. Each round idles the main looper so posted callbacks can run, then
     * sleeps 10 ms; running out of time fails the test with "timed out".
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Collects the first TEXT value of every node that has one, depth first, with each node before
     * its children.
     */
    private fun texts(node: UiNode): List<Any?> {
        val config = SemanticsModifiers.configOf(node.modifier as Modifier?)
        val own = if (config != null && config.contains(SemanticsProperties.TEXT)) listOf((config.get(SemanticsProperties.TEXT) as List<*>)[0]) else emptyList()
        return own + node.children.flatMap { texts(it) }
    }

    /**
     * Runs a suspending call on Dispatchers.IO and pumps the main looper until it completes.
     * runBlocking on the test thread would keep posted main-looper work from running. getCompleted
     * returns the result or rethrows the call's failure.
     */
    private fun <T> run(block: suspend () -> T): T {
        val result: Deferred<T> = CoroutineScope(Dispatchers.IO).async { block() }
        await { result.isCompleted }
        return result.getCompleted()
    }

    @Test
    fun aFileDownloadsWithProgressToCompletionIsListedThenDeletedWithItsFile() {
        val book = file("book.txt")
        val seen = CopyOnWriteArrayList<FileDownloadInfo?>()
        // Collects every emission, null included, into a list that the IO collector can append to
        // while the test thread reads it.
        val watch = CoroutineScope(Dispatchers.IO).launch { downloader.downloadInfo(book.fileId).collect { seen.add(it) } }
        val download = run { downloader.download(book) }
        // Waits on the last emission only, so the earlier DOWNLOADING emissions stay in seen for
        // the next check.
        await { seen.lastOrNull()?.status == DownloadStatus.COMPLETED }
        watch.cancel()

        // At least one emission must have progress strictly between 0 and 1, not just a jump from
        // start to end.
        assertTrue(seen.any { it != null && it.status == DownloadStatus.DOWNLOADING && it.progress > 0f && it.progress < 1f })
        assertEquals(1f, seen.last()!!.progress)
        // The screen shows the download's state and sizes.
        val root = UiNode()
        // Composes showDownloadInfo for the final info into a bare node tree. "97 KB" comes from
        // 100,000 / 1024 = 97.6, cut to a whole number.
        ComposerRecord(root).setContent { c, _ -> DocumentMapper.showDownloadInfo(seen.last()!!, c as ComposeComposer, 0); Unit }
        assertEquals(listOf("Completed 100%", "97 KB / 97 KB"), texts(root))
        // The file is stored under filesDir/downloads/{itemId}/{name}; here the item id is "item".
        val stored = java.io.File(context.filesDir, "downloads/item/book.txt")
        assertArrayEquals(bytes, stored.readBytes())
        val listed = run { downloader.downloads().first() }
        // Exactly one entry, pairing the request's id, which is the file id, with the id of the
        // transfer returned by download.
        assertEquals(listOf(book.fileId to download.id), listed.map { (request, found) -> request.id to found!!.id })

        run { downloader.delete(book.fileId) }
        // After delete, the list is empty and the stored file is gone.
        assertEquals(emptyList<Any>(), run { downloader.downloads().first() })
        assertFalse(stored.exists())
    }

    @Test
    fun aFileTheServerDoesNotHaveFailsTheDownload() {
        val missing = file("missing.pdf")
        // No context serves missing.pdf, so the HttpServer answers 404.
        run { downloader.download(missing) }

        val failed = run { downloader.downloadInfo(missing.fileId).first { it?.status == DownloadStatus.FAILED } }
        assertEquals(0f, failed!!.progress)
        // The failed request is still listed, exactly once, together with its transfer.
        val (_, download) = run { downloader.downloads().first() }.single()
        assertEquals(FetchError.REQUEST_NOT_SUCCESSFUL, (download as com.tonyodev.fetch2.database.DownloadInfo).error)
    }

    @Test
    fun deletingARunningDownloadStopsItAndRemovesItsFile() {
        val slow = file("slow.mp3")
        val download = run { downloader.download(slow) }
        // Waits for the first progress, so the delete hits a transfer that is running.
        run { downloader.downloadInfo(slow.fileId).first { it != null && it.progress > 0f } }

        run { downloader.delete(slow.fileId) }
        // Gives the stopped transfer 300 ms to wind down before its state and file are checked.
        Thread.sleep(300)
        assertEquals(emptyList<Any>(), run { downloader.downloads().first() })
        // The download manager no longer counts the transfer as active.
        assertFalse(fetch.core.downloadManager.isActive(download.id))
        assertFalse(java.io.File(context.filesDir, "downloads/item/slow.mp3").exists())
    }
}
