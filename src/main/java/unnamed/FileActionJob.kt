package unnamed

import com.kafka.data.entities.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launched by the files screen's download action (ActionHandler case 7): downloads the file
 * through the view model's downloader. A file that cannot be queued is logged, not thrown.
 * Waits here for ItemDetailViewModel (its `canvasManager` is the downloader).
 */
class FileActionJob(
    private val viewModel: ItemDetailViewModel,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = {
            try {
                viewModel.canvasManager.download(file)
            } catch (e: IllegalArgumentException) {
                AppLogger.logger.log(LogLevel.Error, "Download of ${file.fileId} not queued", e)
            } catch (e: UnknownModeException) {
                AppLogger.logger.log(LogLevel.Error, "Download of ${file.fileId} not queued", e)
            }
        }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
