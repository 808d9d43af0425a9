/*
 * Keeps local records in step with the download manager. sync launches a DownloadSyncJob on the
 * dispatchers' context. recordRecentText maps a finished download back to its request and file,
 * and for text files stores a recent-text entry.
 */
package unnamed

import android.os.CancellationSignal

import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.DownloadRequest
import com.kafka.data.entities.File
import com.kafka.data.entities.isText
import com.kafka.data.entities.RecentTextItem
import com.tonyodev.fetch2.Download

class DownloadFileRepository(
    val fetch: FetchCore,
    val requestStore: RequestDao,
    val database: DownloadRequestDao,
    val fileStore: FileLookup,
    val recentTextStore: RecentTextStore,
    val dispatchers: CoroutineDispatchers,
    val recentTextDao: RecentTextDao,
) : DownloadSyncTask {
    /** Over the app's graph: its download manager, process scope, database and dispatchers. */
    constructor(graph: AppComponent) : this(graph.downloadClientProvider.get() as FetchCore, SharedProviders.from(graph.appModule),
        graph.playerEntry(), FileLookup(graph.databaseProvider.get() as KafkaRoomDatabase_Impl),
        RecentTextDao(graph.databaseProvider.get() as KafkaRoomDatabase_Impl), AppComponent.dispatcherFor(graph),
        RecentTextDao(graph.databaseProvider.get() as KafkaRoomDatabase_Impl))

    override fun sync() {
        val context = dispatchers.context
        val launchTask = DownloadSyncJob(this, null)
        // The job runs on the dispatchers' context rather than on the caller's thread.
        CoroutineLauncher.launch(requestStore, context, null, launchTask, 2)
    }
    suspend fun recordRecentText(repository: DownloadFileRepository, download: Download) {
        val downloadId = download.id
        // Ordering by newest created_at, with ascending id to break ties, makes the single row
        // read the most recent request for this download.
        val sql = "SELECT * FROM download_requests WHERE request_id == ? ORDER BY created_at DESC, id ASC"
        val statement = RoomStatement.acquire(1, sql)
        statement.bindInt(1, downloadId)
        val cancellationSignal = CancellationSignal()
        val callable = CursorQuery(repository.database, statement)
        val request = RoomCoroutines.execute(repository.database.database, true, cancellationSignal, callable)
        val request2 = request as DownloadRequest?
        if (request2 == null) {
            return
        }
        val requestId = request2.id
        // The file is looked up by the request's own id, not by the download id.
        var file = repository.fileStore.findFile(requestId)
        file as File?
        if (file == null) {
            val level = LogLevel.Error
            val logger2 = AppLogger.logger
            val config = logger2.config()
            val logLevel = config.level
            // Logging happens only when the configured level is at or below Error.
            val rv = logLevel.compareTo(level) <= 0
            if (rv != false) {
                val logger3 = AppLogger.logger
                val logMessage = "File not found for download request: ${request2}"
                logger3.log(level, logMessage, null)
            }
        }
        if (file != null) {
            if (isText(file)) {
                val store = repository.recentTextStore
                val fileId = file.fileId
                val text = download.w0().toString()
                val item = RecentTextItem(fileId, 1, text)
                val fileId1 = file.fileId
                val dao = repository.recentTextDao
                val existingSnippet = dao.findByFileId(fileId1)
                // Keeps the reader's saved page when an entry already exists for this file, and
                // starts at page 1 otherwise.
                val copy = item.copy(currentPage = existingSnippet?.currentPage ?: 1)
                val database = repository.recentTextDao.database
                val callable2 = CursorCallable(10, repository.recentTextDao, copy)
                RoomCoroutines.execute(database, false, null, callable2)
            }
        }
    }
}
