/*
 * Copies a download's state into the signed-in user's Firestore collection. sync launches
 * DownloadSyncStarter on the IO dispatcher and returns at once. syncDownload finds the request row
 * for the download id, resolves its file and item from the database, maps all three into a
 * DownloadItem and writes it under downloads/{uid}/items. A missing request, user or uid ends the
 * work quietly, while a missing file or item is logged as an error first.
 */
package unnamed

import android.os.CancellationSignal

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.CollectionReference
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.DownloadItem
import com.kafka.data.entities.DownloadRequest
import com.kafka.data.entities.File
import com.kafka.data.entities.Item
import com.tonyodev.fetch2.Download
import kotlinx.coroutines.tasks.await

class DownloadSyncWorker(
    val fetch: FetchCore,
    val scope: RequestDao,
    val dispatchers: CoroutineDispatchers,
    val downloadsRepository: DownloadsRepository,
    val fileLookup: FileLookup,
    val itemDao: ItemDao,
    val downloadRequestDao: DownloadRequestDao
) : DownloadSyncTask {
    /** Over the app's graph: its download manager, process scope, dispatchers, account, Firestore and database. */
    constructor(graph: AppComponent) : this(graph.downloadClientProvider.get() as FetchCore, SharedProviders.from(graph.appModule),
        AppComponent.dispatcherFor(graph), DownloadsRepository(AuthRepository(graph.contextModule.context, graph.authProvider.get() as FirebaseAuth),
            (graph.firestoreHolderProvider.get() as FirestoreHolder).firestore), FileLookup(graph.databaseProvider.get() as KafkaRoomDatabase_Impl),
        ItemDao(graph.databaseProvider.get() as KafkaRoomDatabase_Impl), graph.playerEntry())

    /**
     * Returns without writing unless a request, its file, its item, a signed-in user and a uid all
     * exist.
     */
    suspend fun syncDownload(download: Download) {
        val id = download.getId()
        // When several requests share the download id, they come back newest created_at first,
        // then lowest id.
        val query = RoomStatement.acquire(1, "SELECT * FROM download_requests WHERE request_id == ? ORDER BY created_at DESC, id ASC")
        query.bindLong(1, id.toLong())
        val signal = CancellationSignal()
        val callable = CursorQuery(downloadRequestDao, query)
        val request: DownloadRequest? = RoomCoroutines.execute(downloadRequestDao.db, true, signal, callable) as DownloadRequest?
        if (request == null) {
            return
        }
        // The debug line is built only when the configured level is Debug or lower.
        if (AppLogger.logger.config().level.compareTo(LogLevel.Debug) <= 0) {
            AppLogger.logger.log(LogLevel.Debug, "Adding download: $request", null)
        }
        val file: File? = fileLookup.getFile(request.id)
        // A missing file still leads to an item lookup, but the null file stops the write below
        // anyway.
        val itemId = file?.itemId ?: ""
        val item: Item? = itemDao.getItem(itemId)
        if (file == null || item == null) {
            if (AppLogger.logger.config().level.compareTo(LogLevel.Error) <= 0) {
                AppLogger.logger.log(LogLevel.Error, "File or item not found for download request: $request", null)
            }
        }
        if (file != null && item != null) {
            val downloadItem: DownloadItem = DownloadItemMapper.toDownloadItem(download, file, item)
            val currentUser: FirebaseUser? = downloadsRepository.authProvider.firebaseAuth.currentUser
            if (currentUser != null) {
                val uid: String? = currentUser.uid
                if (uid != null) {
                    // Each user's downloads live under downloads/{uid}/items, with one document
                    // per DownloadItem id.
                    val reference: CollectionReference = downloadsRepository.firestoreProvider.firestore
                        .collection("downloads").document(uid).collection("items")
                    // set replaces any existing document with that id, so repeated syncs overwrite
                    // rather than add.
                    val task: Task<Void>? = reference.document(downloadItem.id).set(downloadItem)
                    if (task != null) {
                        // Suspends until Firestore finishes the write; a failed write throws here.
                        task.await()
                    }
                }
            }
        }
    }

    /**
     * Returns at once; the work runs in the scope on the IO dispatcher.
     */
    override fun sync() {
        ST0.k0(scope, dispatchers.io, null, DownloadSyncStarter(this, null), 2)
    }

    companion object {
        suspend fun syncDownload(worker: DownloadSyncWorker, download: Download) = worker.syncDownload(download)
    }
}
