package unnamed

import com.kafka.data.entities.DownloadRequest
import com.tonyodev.fetch2.Download

/** A download the app asked for, with the download manager's state of it. */
data class RequestWithDownload(val request: DownloadRequest, val download: Download)

/** The list of downloads the screens show. */
data class DownloadItems(val items: List<RequestWithDownload>)
