/*
 * Applies a download's status to the remote store: status case 1 hands the download to
 * DownloadSyncWorker.syncDownload, and case 2 deletes the Firestore document
 * downloads/{uid}/items/{download id} for the signed-in user.
 */
package unnamed

import kotlinx.coroutines.tasks.await

internal class DownloadRecordSync(
    private val downloader: DownloadSyncWorker
) {
    suspend fun run(value: DownloadRef?) {
        val status = value?.download()?.status
        // A null value or a null status gives -1, which matches neither branch, so nothing
        // happens.
        val statusCase = if (status == null) -1 else SwitchMaps.statusSwitch[status.ordinal]
        val downloader = downloader

        if (statusCase == 1) {
            DownloadSyncWorker.syncDownload(
                downloader,
                value!!.download()
            )
        } else if (statusCase == 2) {
            val repository = downloader.downloadsRepository

            val downloadId = value!!.download().id.toString()
            val currentUser = repository.auth.firebaseAuth.currentUser
            // With no signed-in user, or no uid, nothing is deleted.
            if (currentUser != null) {
                val uid = currentUser.uid
                if (uid != null) {
                    val document = repository.firestore.db.collection("downloads")
                        .document(uid)
                        .collection("items")
                        .document(downloadId)
                    val awaitTask = document.delete()
                    // Suspends until Firestore finishes the delete; if the task fails, await
                    // rethrows the task's exception.
                    awaitTask?.await()
                }
            }
        }
    }
}
