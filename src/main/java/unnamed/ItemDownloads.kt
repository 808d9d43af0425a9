package unnamed

import com.kafka.data.entities.DownloadItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The completed downloads as item detail reads them (DispatchingMapper's source): each downloaded
 * file with its item, from the downloader's records and the File table.
 */
class ItemDownloads(@JvmField val downloader: CanvasManager, @JvmField val files: FileLookup) : FlowProvider {
    override fun toFlow(params: Any?): Flow<Any?> = downloader.downloads().map { downloads ->
        downloads.filter { it.second?.status == DownloadStatus.COMPLETED }.mapNotNull { (request, download) ->
            files.getFile(request.id)?.let { DownloadItem(download!!.id.toString(), it.itemId, it.fileId) }
        }
    }
}
