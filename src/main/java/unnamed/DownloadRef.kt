package unnamed

import com.tonyodev.fetch2.Download
import kotlinx.coroutines.channels.ProducerScope

/** One event of the download manager, as its events' flow sends it: the download it concerns. */
class DownloadRef(private val download: Download) {
    fun download(): Download = download

    companion object {
        @JvmStatic
        fun send(receiver: ProducerScope<Any?>, download: Download) {
            receiver.trySend(DownloadRef(download))
        }
    }
}
