package unnamed

import com.tonyodev.fetch2.Download
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/**
 * Launched by the download file repository's sync: each download that completes from then on is
 * recorded as a recent text when its file is a text.
 */
class DownloadSyncJob(
    private val repository: DownloadFileRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { recordCompleted() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun recordCompleted() {
        val completed = Channel<Download>(Channel.UNLIMITED)
        val listener = object : DownloadListener {
            override fun onCompleted(download: Download) {
                completed.trySend(download)
            }
        }
        repository.fetch.addListener(listener)
        try {
            for (download in completed) {
                repository.recordRecentText(repository, download)
            }
        } finally {
            repository.fetch.removeListener(listener)
        }
    }
}
