package unnamed

import com.kafka.data.entities.DownloadItem
import com.kafka.data.entities.File
import com.kafka.data.entities.Item
import com.tonyodev.fetch2.Download

object DownloadItemMapper {
    /** The download's record in the Firestore copy: its id with the file's item and file ids. */
    fun toDownloadItem(download: Download, file: File, @Suppress("UNUSED_PARAMETER") item: Item) =
        DownloadItem(download.id.toString(), file.itemId, file.fileId)
}
