package unnamed

import com.kafka.data.entities.DownloadRequest
import com.kafka.data.entities.File
import com.tonyodev.fetch2.Download
import kotlinx.coroutines.flow.Flow

/** The app's downloader as the screens hold it. */
interface SubscriptionHolder {
    /** Downloads the file into the app's files folder; the download as it was queued. */
    suspend fun download(file: File): Download

    /** Each download the app asked for, with the download manager's state of it (null once gone). */
    fun downloads(): Flow<List<Pair<DownloadRequest, Download?>>>

    /** The file's download as the screens show it, or null while it has none. */
    fun downloadInfo(fileId: String): Flow<FileDownloadInfo?>

    /** Stops the file's download and removes it, its record and its file. */
    suspend fun delete(fileId: String)
}
