/*
 * Downloads a file through the download manager into downloads/<item id>/<name> under the app's
 * files directory, then records a row linking the file id to the download's id. downloads() pairs
 * the table's rows, newest first, with the manager's current downloads, and emits again when the
 * table changes or the manager's event flow emits. downloadInfo narrows that pairing to one file
 * and turns its numbers into a progress fraction and a size label. delete waits for the manager to
 * delete the download before the row is removed.
 */
package unnamed

import android.content.Context
import android.os.CancellationSignal
import com.kafka.data.entities.DownloadRequest
import com.kafka.data.entities.File
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.database.DownloadInfo
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's downloader: a file goes into the app's files folder (downloads/<item id>/<name>)
 * through the download manager, and its request is kept in download_requests (id = file id,
 * request_id = the download's id) so that the list and the screens find it.
 */
class Scheduler(
    @JvmField val context: Context,
    @JvmField val fetch: FetchCore,
    @JvmField val requests: DownloadRequestDao,
) : CanvasManager {
    /** The graph's constructor (ComponentFactory id 22): the download manager behind the dispatcher. */
    constructor(
        context: Context,
        dispatcher: Dispatcher2,
        @Suppress("UNUSED_PARAMETER") preferences: PreferencesDataStore,
        requests: DownloadRequestDao,
        @Suppress("UNUSED_PARAMETER") workScheduler: Any?,
        @Suppress("UNUSED_PARAMETER") analytics: AnalyticsTracker,
        @Suppress("UNUSED_PARAMETER") events: EventChannel,
    ) : this(context, dispatcher.target as FetchCore, requests)

    /** Refresh requests of the downloads (ClickActionHandler kind 3): each is emitted here and kept in [pending]. */
    @JvmField val events = RefreshSignal(0)
    @JvmField val pending = mutableListOf<Any>()

    override suspend fun download(file: File): Download {
        // A file without a URL fails at once with IllegalArgumentException, before anything is
        // enqueued.
        val url = file.downloadUrl ?: throw IllegalArgumentException("File ${file.fileId} has no download URL")
        // Example: item id abc and name a.mp3 give <filesDir>/downloads/abc/a.mp3.
        val path = java.io.File(context.filesDir, "downloads/${file.itemId}/${file.name}").path
        // Suspends until the manager answers the enqueue; its success callback or its error
        // callback resumes the coroutine.
        val download = suspendCancellableCoroutine<Download> { continuation ->
            fetch.enqueue(listOf(Request(url, path)), { results ->
                val (download, error) = results.first()
                // Only the first result of the one-request batch is read; any error other than
                // NONE fails the call with its throwable, or with the error's name when it has
                // none.
                if (error == FetchError.NONE) {
                    continuation.resume(download as Download)
                } else {
                    continuation.resumeWithException((error as FetchError).throwable ?: UnknownModeException(error.name))
                }
            }, { error -> continuation.resumeWithException(error.throwable ?: UnknownModeException(error.name)) })
        }
        // Reached only after the enqueue succeeded, so a failed download leaves no row behind.
        val request = DownloadRequest(file.fileId, DownloadRequest.Type.Audio, download.id)
        RoomCoroutines.execute(requests.__db, false, null, Callable { requests.__insertAdapterOfDownloadRequest.insert(request) })
        return download
    }

    /** The download manager's downloads, read now and again after each of its events (TaskDispatcherLambda's flow). */
    private fun managerDownloads(): Flow<List<Download>> = callbackFlow<Any?> {
        // The null first emission makes the map below read the downloads once at start, before any
        // event arrives.
        send(null)
        TaskDispatcherLambda(fetch, this)
    }.map {
        // Bridges the callback-based getDownloads into the flow, suspending until the list comes
        // back.
        suspendCancellableCoroutine { continuation ->
            fetch.getDownloads { downloads ->
                continuation.resume(downloads)
                Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun requestRows(): Flow<List<DownloadRequest>> =
        RoomCoroutines.createFlow(requests.__db, false, arrayOf("download_requests"), Callable {
            // Newest rows first; rows with equal created_at are ordered by id so their order is
            // stable.
            CursorQuery(requests, RoomStatement.acquire(0, "SELECT * FROM download_requests ORDER BY created_at DESC, id ASC"), true).call()
        }).map { it as List<DownloadRequest> }

    /**
     * Each row gets the manager's download whose id equals its requestId, or null when the manager
     * has none; combine waits until both flows have emitted, then emits again whenever either
     * does.
     */
    override fun downloads(): Flow<List<Pair<DownloadRequest, Download?>>> =
        combine(requestRows(), managerDownloads()) { rows, downloads ->
            rows.map { request -> request to downloads.firstOrNull { it.id == request.requestId } }
        }

    override fun downloadInfo(fileId: String): Flow<FileDownloadInfo?> = downloads().map { pairs ->
        val download = pairs.firstOrNull { it.first.id == fileId }?.second as DownloadInfo?
        download?.let {
            // Example: progress 45 becomes 0.45; a negative progress becomes 0.
            val progress = if (it.progress < 0) 0f else it.progress / 100f
            // Example: 2048 downloaded of 10240 gives 2 KB / 10 KB; a total of 0 or less gives no
            // size label.
            val size = if (it.total > 0) "${it.downloaded / 1024} KB / ${it.total / 1024} KB" else null
            FileDownloadInfo(it.id, progress, it.status, it.w0(), size)
        }
    }

    override suspend fun delete(fileId: String) {
        val statement = RoomStatement.acquire(1, "SELECT * FROM download_requests WHERE id = ?")
        statement.bindString(1, fileId)
        // A file with no row returns here, without asking the manager anything.
        val request = RoomCoroutines.execute(requests.__db, false, CancellationSignal(), CursorQuery(requests, statement)) as DownloadRequest?
            ?: return
        // The row is removed only after the manager's delete callback, so a delete that is
        // cancelled here keeps the row.
        suspendCancellableCoroutine<Unit> { continuation ->
            fetch.delete(listOf(request.requestId)) {
                continuation.resume(Unit)
                Unit
            }
        }
        RoomCoroutines.execute(requests.__db, false, null, Callable { requests.__deleteAdapterOfDownloadRequest.handle(request) })
    }
}
